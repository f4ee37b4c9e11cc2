package app.poi.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.ui.binding2.ItemCityBinding
import coil.Coil
import coil.request.ImageRequest

class HitchAdapter(context: Context) : BaseListAdapter<HitchItem, ItemCityBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemCityBinding {
        return ItemCityBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemCityBinding, data: HitchItem) {
        Coil.imageLoader(viewBinding.image.context).enqueue(
            ImageRequest.Builder(viewBinding.image.context).data(
                data.hitchIcon
            ).target(
                viewBinding.image
            ).build()
        )
        viewBinding.nameText.text = data.hitchName
        viewBinding.contentText.text = data.hitchContent
        viewBinding.root.setOnClickListener { v: View ->
            onItemClick(
                data,
                v
            )
        }
    }

    private fun onItemClick(data: HitchItem, v: View) {
        getItemClickListener()?.onValue(data)
    }
}
