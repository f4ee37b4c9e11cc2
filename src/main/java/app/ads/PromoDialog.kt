package app.ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.AppConfigManager
import app.config.BaseBindingDialogFragment
import app.databinding.BannerAdFragment
import app.file.visible
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator as ServiceLocatorImpl
import sound.SoundPlayer
import app.ads.firsttask.ResumeEvent as PromoFollowUp
import app.ads.FirstTaskManager as DigitPadding
import config.StringDecoder as StringCipher
import app.wallet.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromoDialog : BaseBindingDialogFragment<BannerAdFragment>() {
    override fun getScreenName(): String = StringCipher.decode("", "")

    override fun getDimAmount(): Float = 0.9f

    override fun getGravity(): Int = Gravity.TOP

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BannerAdFragment {
        return BannerAdFragment.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false
        SoundPlayer.play(R.raw.Aa1aAaa587a)
        val configManager = AppConfigManager
        val limitOwe = configManager.getLimitsOrDefault()
        val limitAmount = limitOwe.noviceRewardShow
        val dollarValue = limitAmount / 100.0f
        if (limitAmount % 100 == 0) {
            binding.countText.setText(DigitPadding.zeroPad((limitAmount / 100).toString().length), false)
        } else {
            val split = dollarValue.toString().split(StringCipher.decode("", ""))
            binding.countText.setText(
                DigitPadding.zeroPad(split[0].length) + "." + DigitPadding.zeroPad(split[1].length),
                false
            )
        }

        // 如果没有小数点，则按照整数设置
        if (limitAmount % 100 == 0) {
            val count = limitAmount / configManager.getLimitsOrDefault().tokenRate
            binding.countText.setText("$count", false)
        } else {
            val count = limitAmount / configManager.getLimitsOrDefault().tokenRate.toFloat()
            binding.countText.setText("$count", false)
        }
        lifecycleScope.launch {
            delay(500)
            binding.fadeView.visible()
            // 动画：渐显 + 放大弹入
            ValueAnimator.ofFloat(0.2f, 1f).apply {
                duration = 150
                addUpdateListener { binding.fadeView.alpha = animatedValue as Float }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        lifecycleScope.launch {
                            delay(180)
                            binding.scaleLayer.visible()
                            val scaleAnim = ValueAnimator.ofFloat(0.7f, 1f).apply {
                                duration = 250
                                interpolator = LinearInterpolator()
                                addUpdateListener {
                                    binding.scaleLayer.scaleX = animatedValue as Float
                                    binding.scaleLayer.scaleY = animatedValue as Float
                                }
                            }
                            scaleAnim.start()
                        }
                    }
                })
            }.start()
        }
        binding.confirmButton.setOnClickListener {
            it.isClickable = false
            dismissAllowingStateLoss()
            val followUp = PromoFollowUp()
            ServiceLocatorImpl.getService(EventRegistry::class.java)
                .postEvent(PromoFollowUp::class.java.name, followUp, 0L)
            val wallet = WalletPlaceholder()
            ServiceLocatorImpl.getService(EventRegistry::class.java)
                .postEvent(WalletPlaceholder::class.java.name, wallet, 0L)
        }
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

}
