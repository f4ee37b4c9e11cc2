package app.wallet

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.BaseActivity
import databinding.ActivityWithdrawalRecordBinding as AdTrackData
import app.window.WindowUtils
import config.StringDecoder as StringDecoder2

class WithdrawalRecordActivity : BaseActivity() {

    @get:JvmName("viewModelValue") private val viewModel: WithdrawalRecordViewModel by viewModels()
    override fun getViewModel() = viewModel

    @get:JvmName("viewBindingValue") private val viewBinding: AdTrackData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdTrackData.inflate(layoutInflater)
    }

    override fun getViewBinding() = viewBinding

    private val adapter by lazy { WithdrawalRecordAdapter(this) }

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun setupContent() {
        WindowUtils.setStatusBar(this, Color.WHITE, true)
        viewBinding.backButton.setOnClickListener { finish() }
        viewBinding.recyclerView.setAdapter(adapter)
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.records.collect {
                    if (it != null) {
                        adapter.updateItems(it, clearFirst = true)
                    }
                }
            }
        }
        viewModel.fetchPage(page)
    }

    var page = 1
}
