package TalvoTec

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import app.databinding.DialogRateTierBinding
import PrefStore.KeyValueStore
import config.StringDecoder as StringDecoder2
import wallet.RateTierAdapter
import app.wallet.parseTierList

class RateTierDialog : BaseBindingDialogFragment<DialogRateTierBinding>() {

    private val adapter by lazy {
        RateTierAdapter(requireActivity())
    }

    override fun getScreenName(): String
        = StringDecoder2.decode("", "")

    override fun getWidth(): Int
        = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun getHeight(): Int
        = resources.getDimension(R.dimen.rate_tier_dialog_height).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRateTierBinding {
        return DialogRateTierBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }

        // parse tier config
        val json = KeyValueStore.getInstance().getString(StringDecoder2.decode("", ""), "")

        // 设置适配器
        val tier = parseTierList(json)
        binding.recyclerView.adapter = adapter
        tier?.tiers?.size?.let { binding.recyclerView.setItemViewCacheSize(it) }
        tier?.let { adapter.setItems(tier.tiers) }
    }
}
