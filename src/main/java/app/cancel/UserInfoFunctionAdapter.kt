package app.cancel

import databinding.ItemFunctionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter

class UserInfoFunctionAdapter(
        context: Context,
        private val clickListener: FunctionSelectListener? = null
) : BaseListAdapter<FunctionItem, ItemFunctionBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemFunctionBinding {
        return ItemFunctionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemFunctionBinding, data: FunctionItem) {
        viewBinding.icon.setImageResource(data.functionIconRes)
        viewBinding.title.setText(data.functionNameRes)
        viewBinding.container.setOnClickListener { clickListener?.onFunctionSelected(data.functionCode) }
    }

}
