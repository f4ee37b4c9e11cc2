package app.wallet

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.ActivityCallbacks.BaseActivity
import databinding.AdTrackData
import window.setStatusBar
import config.StringDecoder as StringDecoder2

class WithdrawalRecordActivity : BaseActivity<AdTrackData, WithdrawalRecordViewModel>() {

    override val viewModel: WithdrawalRecordViewModel by viewModels()

    override val viewBinding: AdTrackData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdTrackData.inflate(layoutInflater)
    }

    private val adapter by lazy { WithdrawalRecordAdapter(this) }

    override fun pageName(): String = StringDecoder2.decode("", "")

    override fun initViews() {
        setStatusBar(color = Color.WHITE, true)
        viewBinding.backButton.setOnClickListener { finish() }
        viewBinding.recyclerView.setAdapter(adapter)
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.records.collect {
                    if (it != null) {
                        adapter.updateItems(it, itemsRemovable = true)
                    }
                }
            }
        }
        viewModel.fetchPage(page)
    }

    var page = 1
}
