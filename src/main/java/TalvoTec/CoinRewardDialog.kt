package TalvoTec

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.ArgumentChecker
import ads.core.AdFlyweight as LoadedAd
import ads.banner.NumberUpdateListener
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import app.databinding.CoinDialogBinding as CoinRewardBinding
import app.window.WindowUtils
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import events.CoinsEvent
import app.cancel.UserManager
import app.file.formatDouble
import app.file.gone as hide
import app.file.visible
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog : BaseBindingDialogFragment<CoinRewardBinding>() {
    override fun getScreenName(): String
        = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var coinNum = 0

    companion object {
        fun newInstance(coinNum: Int): CoinRewardDialog {
            val dialog = CoinRewardDialog()
            val args = Bundle()
            args.putInt(StringDecoder.decode("", ""), coinNum)
            dialog.arguments = args
            return dialog
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        coinNum = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)


        val scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f).apply {
            addUpdateListener { a ->
                val scale = a.animatedValue as Float
                binding.rewardCard.scaleX = scale
                binding.rewardCard.scaleY = scale
            }
            duration = 500L
        }
        scaleAnimator.start()


        val iconRotate = ObjectAnimator.ofFloat(binding.coinIcon, StringDecoder.decode("", ""), 360f).apply {
            duration = 3500L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        iconRotate.start()


        lifecycleScope.launch {
            delay(250)

            visible(binding.closeButton)


            // Counts the reward up from zero in the text view
            val coinCountView = binding.coinCountView
            val number: Number = coinNum
            val countAnimator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(700L)
            val format = "${StringDecoder.decode("", "")}${StringDecoder.decode(if (number is Float) "" else "", "")}f"
            countAnimator.interpolator = AccelerateInterpolator()
            countAnimator.addUpdateListener(NumberUpdateListener(coinCountView, format))
            countAnimator.start()

            val taskGold: Int? = UserManager.userInfo?.let { it.taskGold + it.cbGold }
            binding.totalCoinsView.text = getString(R.string.coin_balance_format, taskGold.toString(), ((taskGold ?: 0) / 10000.0).formatDouble())
        }

        binding.closeButton.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        AdManager.instance.requestAd(
            1040, requireContext().resources.getDimension(R.dimen.ad_width).toInt(), 0, object : AdLoadCallback {

                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    visible(binding.adContainer)

                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdCallback {

                        override fun onAdShown() {
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdFailed(adError: AdError2) {
                            hide(binding.adContainer)
                        }

                        override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                            hide(binding.adContainer)
                        }

                    })
                }

                override fun onAdFailed() {
                }
            }, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }

    override fun dismissAllowingStateLoss() {
        hide(binding.closeButton)

        val exitAnim = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener { a ->
                val scale = a.animatedValue as Float
                binding.rewardCard.scaleX = scale
                binding.rewardCard.scaleY = scale
            }
            duration = 300L

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) = super@CoinRewardDialog.dismissAllowingStateLoss()
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        exitAnim.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val e = CoinsEvent(coinNum)
        ServiceLocator.get(EventRegistry::class.java).post(CoinsEvent::class.java.name, e, 0)
    }
}
