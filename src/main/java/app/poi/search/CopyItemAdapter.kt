package app.poi.search

import app.databinding.FunctionItemBinding
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.file.ToastUtils
import config.StringDecoder

class CopyItemAdapter(context: Context) : BaseListAdapter<CopyItem?, FunctionItemBinding>(context) {


    override fun createBinding(parent: ViewGroup, viewType: Int): FunctionItemBinding =
        FunctionItemBinding.inflate(LayoutInflater.from(context), parent, false)


    override fun bindItem(binding: FunctionItemBinding, data: CopyItem?) {
        binding.titleView.text = data?.title
        binding.valueView.text = data?.value
        binding.subtitleView.text = data?.subtitle
        binding.copyButton.setOnClickListener { copyToClipboard(data,it) }
    }

    override fun bindItemWithPayloads(
        binding: FunctionItemBinding,
        data: CopyItem?,
        payloads: MutableList<Any>
    ) {
        val type = payloads[0]
        if (type == 1) {
        }
    }

    private fun copyToClipboard(item: CopyItem?, itemView: View) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个 ClipData 对象，用于复制文本
        val clip = ClipData.newPlainText(item?.value, item?.value)
        // 将 ClipData 设置为剪切板的内容
        clipboard.setPrimaryClip(clip)

        ToastUtils.showMessage(StringDecoder.decode("", ""))

    }

}
