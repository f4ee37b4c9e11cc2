package app.poi.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.databinding.NoticeItemBinding

class NoticeAdapter(
    context: Context
) : BaseListAdapter<NoticeItem, NoticeItemBinding>(context) {
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): NoticeItemBinding {
        return NoticeItemBinding.inflateWithParent(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(
        viewBinding: NoticeItemBinding,
        data: NoticeItem
    ) {
        viewBinding.title.text = data?.title
        viewBinding.content.text = data?.content
    }

}
