package dialog

import app.analytics.EventReporter
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import databinding.PromptDialogFragment
import eventbus.EventRegistry
import eventbus.ServiceLocatorImpl
import app.animation.Logger
import prefs.KeyValueStore
import app.task2.TaskRewardManager
import ads.platform.config.AppendHelper
import app.file.ToastUtils
import app.cancel.UserManager
import wallet.WalletManager
import app.wallet.WithdrawErrorCallback
import wallet.WithdrawErrorCode
import wallet.WithdrawSuccessEvent
import wallet.parseTierList
import java.math.BigDecimal
import java.math.RoundingMode

class WithdrawDialog : BaseBindingDialogFragment<PromptDialogFragment>() {

    @get:JvmName("screenNameValue") val screenName: String
        get() = StringDecoder.decode("", "")
    override fun getScreenName() = screenName
    var amount: BigDecimal? = null
    class WithdrawCallback(private val dialog: WithdrawDialog) : WithdrawErrorCallback {

        override fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, msg: String) {
            when (withdrawErrorCode) {
                WithdrawErrorCode.SUCCESS -> {
                    EventReporter.logEvent(StringDecoder.decode("", ""))
                    ToastUtils.showToast(msg)
                    UserManager.clearClickCount()
                    val event = WithdrawSuccessEvent()
                    val eventRegistry = ServiceLocatorImpl.get(EventRegistry::class.java)
                    val eventName = WithdrawSuccessEvent::class.java.name
                    postEvent("", "", eventName, eventRegistry, eventName, event, 0L)
                    dialog.dismissAllowingStateLoss()
                }
                else -> {
                    EventReporter.logEvent(StringDecoder.decode("", ""))
                    ToastUtils.showToast(msg)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun onWithdrawClick(view: View) {
        val amount = this.amount
        // Amounts below 0.1 are rejected before calling the wallet
        if (amount != null && amount.toFloat() < 0.1) {
            Logger.logError("", "", ToastUtils)
        } else {
            WalletManager.withdraw(WithdrawCallback(this))
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onShowDetailsClick(view: View) {
        dismissAllowingStateLoss()
        val details = DetailsDialog()
        details.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
    }

    override fun setupViews() {
        val jsonTierList = KeyValueStore.get().getValue(StringDecoder.decode("", ""), "")
        val tierList = parseTierList(jsonTierList)
        tierList?.tiers?.let { list ->
            val currentLevel = UserManager.currentLevel
            for ((index, rateTier) in list.withIndex()) {
                val nextLevel = index + 1
                if (index == list.size - 1) {
                    if (currentLevel >= rateTier.minLevel) {
                        val myWalletBalance = WalletManager.amountState.value
                        val rmb = rateTier.rate.toDouble() * TaskRewardManager.convertBalance(myWalletBalance.toFloat()) / 100
                        amount = BigDecimal(rmb).setScale(2, RoundingMode.DOWN)
                        binding.amountText.text = amount.toString()
                        binding.rateText.text = buildString {
                            append(StringDecoder.decode("", ""))
                            AppendHelper.appendDecoded(this, rateTier.level, "", "")
                            append(rateTier.rate)
                            append('%')
                        }
                    }
                } else {
                    if (currentLevel >= rateTier.minLevel && currentLevel < list[nextLevel].minLevel) {
                        val myWalletBalance = WalletManager.amountState.value
                        val rmb = rateTier.rate.toDouble() * TaskRewardManager.convertBalance(myWalletBalance.toFloat()) / 100
                        amount = BigDecimal(rmb).setScale(2, RoundingMode.DOWN)
                        binding.amountText.text = amount.toString()
                        binding.rateText.text = buildString {
                            append(StringDecoder.decode("", ""))
                            AppendHelper.appendDecoded(this, rateTier.level, "", "")
                            append(rateTier.rate)
                            append('%')
                        }
                    }
                }
            }
        }
        binding.withdrawButton.setOnClickListener(::onWithdrawClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.detailsText.text = Html.fromHtml(StringDecoder.decode("", ""))
        binding.detailsText.setOnClickListener(::onShowDetailsClick)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PromptDialogFragment {
        return PromptDialogFragment.inflate(inflater, container, false)
    }
}
