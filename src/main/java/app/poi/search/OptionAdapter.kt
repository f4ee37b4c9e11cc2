package app.poi.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dropdown.BaseListAdapter
import app.databinding.ItemRowBinding

class OptionAdapter(context: Context) : BaseListAdapter<Province?, ItemRowBinding>(context) {
    companion object {
        fun dispatchClick(adapter: OptionAdapter, item: Province?, view: View) {
            adapter.getItemClickListener()?.onValue(item)
        }
    }

    override fun bindItem(viewBinding: ItemRowBinding, data: Province?) {
        viewBinding.title.text = data?.provinceName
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
