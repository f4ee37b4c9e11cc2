package app.wallet

import ZenriVik.AdManager
import app.config.BaseBindingDialogFragment
import databinding.DialogCashOutBinding
import app.window.WindowUtils
import config.StringDecoder
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.file.visible
import com.b.w.mobile.ui.core.createTaskDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashDialogFragment2 : BaseBindingDialogFragment<DialogCashOutBinding>() {

    private var cashNum: String = StringDecoder.decode("", "")
    private val mBinding get() = binding
    private val animators = mutableListOf<ValueAnimator>()

    companion object {
        fun newInstance(cashNum: String?): CashDialogFragment2 =
            CashDialogFragment2().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), cashNum)
                }
            }
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        AdManager.instance.preloadAd(2000)
        cashNum = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        setCanceledOnTouchOutside(false)
        isCancelable = false

        val scaleAnim1 = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                mBinding.firstView.apply {
                    scaleX = v
                    scaleY = v
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

// 第二层 View：1 → 0 往复缩放
        val scaleAnim2 = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                mBinding.secondView.apply {
                    scaleX = v
                    scaleY = v
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

// 第三层 View：0 → 50
        val translateAnim = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                val tx = it.animatedValue as Float
                mBinding.translatedView.apply {
                    translationX = tx
                    translationY = tx
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

// 第四层 View：放大 + 透明度渐变
        val fadeAnim = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                mBinding.fadedView.apply {
                    scaleX = v
                    scaleY = v
                    alpha = v    // 透明度随缩放渐变
                }
            }
            interpolator = OvershootInterpolator()
            duration = 300L
        }

// 启动链式动画
        fadeAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 当 第四层 View 放大动画结束，再启动其他动画
                scaleAnim1.start()
                scaleAnim2.start()
                translateAnim.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeAnim.start()
        animators.addAll(listOf(fadeAnim, scaleAnim1, scaleAnim2, translateAnim))
        lifecycleScope.launch {
            delay(2000)
            mBinding.closeButton.visible()
        }
        mBinding.cashText.text = cashNum
        mBinding.firstView.setOnClickListener {
            val fragment = createTaskDialog(StringDecoder.decode("", ""))
            fragment.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        }

        mBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCashOutBinding = DialogCashOutBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        animators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animators.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }
}
