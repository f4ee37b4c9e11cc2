package app.poi.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dropdown.BaseListAdapter
import app.databinding.ItemRowBinding

class StringAdapter(context: Context) : BaseListAdapter<String, ItemRowBinding>(context) {
    companion object {
        fun dispatchClick(adapter: StringAdapter, item: String, view: View) {
            adapter.getItemClickListener()?.onValue(item)
        }
    }

    override fun bindItem(viewBinding: ItemRowBinding, data: String) {
        viewBinding.title.text = data
        viewBinding.root.setOnClickListener { view -> dispatchClick(this, data, view) }
    }

    override fun onItemSelected(position: Int) = Unit

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemRowBinding {
        return ItemRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
