package app.poi.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dropdown.BaseListAdapter
import app.databinding.ItemRowBinding

class ItemAdapter(context: Context) : BaseListAdapter<City?, ItemRowBinding>(context) {
    companion object {
        fun dispatchClick(adapter: ItemAdapter, item: City?, view: View) {
            adapter.getItemClickListener()?.onValue(item)
        }
    }

    override fun bindItem(viewBinding: ItemRowBinding, data: City?) {
        viewBinding.title.text = data?.cityName
        viewBinding.root.setOnClickListener { view -> dispatchClick(this, data , view) }
    }

    override fun onItemSelected(position: Int) = Unit

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemRowBinding {
        return ItemRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
