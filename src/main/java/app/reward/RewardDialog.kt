package app.reward

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.databinding.WalletManager
import app.file.AppContextHolder
import app.file.EventRegistry
import app.format.formatPercentInt
import config.StringDecoder
import app.wallet.CoinBalance2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : BaseBindingDialogFragment<WalletManager>() {
    private var reward: Int = -1
    companion object {
        private val rewardKey = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance(): RewardDialog {
            return RewardDialog()
        }

        @JvmStatic
        fun newInstanceWithReward(reward: Int): RewardDialog {
            return RewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), reward)
                }
            }
        }
    }

    override val screenName: String
        get() {
            return StringDecoder.decode("", "")
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WalletManager {
        return WalletManager.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(rewardKey)
        }
    }

    override fun setupViews() {
        val spanText = reward.formatPercentInt()
        binding.titleView.text = createTitleSpan(spanText + StringDecoder.decode("", ""))
        startRotationAnimation()
        // Spin for three seconds, then replace this dialog with the sign-in dialog
        lifecycleScope.launch {
            delay(3000)
            dismissAllowingStateLoss()
            SignInDialog().show(parentFragmentManager, StringDecoder.decode("", ""))
        }
        val coinBalance = CoinBalance2(0)
        AppContextHolder.getService(EventRegistry::class.java)
            .register(CoinBalance2::class.java.name, coinBalance, delay = 0)
    }

    private fun startRotationAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1080f).apply {
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = 1
            addUpdateListener { updateRotation(it) }
        }
        animator.start()
    }

    private fun updateRotation(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        binding.rotateView.rotation = animatedValue
    }

    private fun createTitleSpan(spanText: String): SpannableString {
        return SpannableString(spanText).apply {
            val size = spanText.length

            setSpan(
                AbsoluteSizeSpan(28, true), 0, size - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.rotateView.animate().cancel()
    }
}
