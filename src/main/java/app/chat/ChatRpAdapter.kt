package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.databinding.RpItemBinding
import app.file.gone
import app.file.visible
import app.image.ImageLoader
import app.image.request.ImageRequest
import com.b.w.mobile.ui.gchat.R

class ChatRpAdapter(context: Context, val iconRes: Int, val clickListener: OnMessageListener) :
    BaseListAdapter<GroupMessage, RpItemBinding>(context) {

    fun updateItemType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun bindItem(viewBinding: RpItemBinding, data: GroupMessage) {
        if (data.avatar.isNullOrEmpty()) {
            viewBinding.avatarImage.setImageResource(iconRes)
        } else {
            ImageLoader.getImageDownloader(viewBinding.avatarImage.context)
                .load(
                    ImageRequest.Builder(viewBinding.avatarImage.context)
                        .setUrl(data.avatar)
                        .target(viewBinding.avatarImage)
                        .build()
                )
        }
        viewBinding.nameText.text = data.name
        viewBinding.rpImage.setOnClickListener(null)
        when (data.type) {
            // text message
            1 -> {
                viewBinding.messageText.visible()
                viewBinding.rpImage.gone()
                viewBinding.photoImage.gone()
                viewBinding.messageText.text = data.message
            }
            // photo message
            3 -> {
                viewBinding.messageText.gone()
                viewBinding.rpImage.gone()
                viewBinding.photoImage.visible()
                ImageLoader.getImageDownloader(viewBinding.photoImage.context)
                    .load(
                        ImageRequest.Builder(viewBinding.photoImage.context)
                            .setUrl(data.messageUrl)
                            .target(viewBinding.photoImage)
                            .build()
                    )
            }
            // unopened red packet, clickable
            2 -> {
                viewBinding.messageText.gone()
                viewBinding.rpImage.visible()
                viewBinding.photoImage.gone()
                viewBinding.rpImage.setImageResource(R.drawable.msg_rp)
                viewBinding.rpImage.setOnClickListener {
                    clickListener.onMessage(data.id!!, items.indexOf(data))
                }
            }
            // opened red packet
            6 -> {
                viewBinding.messageText.gone()
                viewBinding.rpImage.visible()
                viewBinding.photoImage.gone()
                viewBinding.rpImage.setImageResource(R.drawable.msg_rp_opened)
            }
            else -> {
                viewBinding.messageText.gone()
                viewBinding.rpImage.gone()
                viewBinding.photoImage.gone()
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): RpItemBinding {
        return RpItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
