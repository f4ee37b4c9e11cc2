package app.crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.databinding.ItemWordBinding

class WordAdapter(context: Context) : BaseListAdapter<String, ItemWordBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemWordBinding {
        return ItemWordBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWordBinding, data: String) {
        viewBinding.wordText.text = data
        viewBinding.itemRoot.setOnClickListener {
            getItemClickListener()?.onValue(data)
        }
    }
}
