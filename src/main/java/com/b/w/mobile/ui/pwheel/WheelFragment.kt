package com.b.w.mobile.ui.pwheel

import ads.RewardListener
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import config.StringDecoder as StringDecoder2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.StateHolder
import app.reward2.TierStatus
import views.visible

/**
 * Prize wheel screen.
 *
 * Once a rewarded ad grants its reward the wheel spins, a spin sound plays
 * and the centre icon pulses. The tier list and the labels follow the
 * state holder's flows.
 */
class WheelFragment :
    Base<FragmentWheel, Presenter>(
        inflate = FragmentWheel::inflate,
        presenter = { Presenter() }
    ) {

    private var rewarded = false
    private var angle = 0f
    private val adapter = TierAdapter { }
    private lateinit var animator: ObjectAnimator

    override fun monitorState(): Boolean = false
    override fun stateFactory() = StateHolderFactory

    override fun FragmentWheel.setupListeners() {
        binding.rvTiers.adapter = adapter
        binding.rvTiers.layoutManager = LinearLayoutManager(requireContext())

        // Observe state
        viewLifecycleOwner.lifecycleScope.launch {
            stateHolder.spinCount.collect { updateLabels(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateHolder.tiers.collect { submitList(it) }
        }

        binding.actionButton.setOnClickListener {
            binding.actionButton.isClickable = false
            animator = ObjectAnimator.ofFloat(
                binding.spinner,
                StringDecoder2.decode("", ""),
                binding.spinner.rotation,
                binding.spinner.rotation + 1080f + angle
            )
            animator.apply {
                duration = 2500
                interpolator = AccelerateDecelerateInterpolator()
                addListener(RotateAnimatorListener(this@WheelFragment))
            }
            animator.start()
        }
    }

    private fun updateChecked(checked: Boolean) {
        binding.progressBar.isChecked = checked
    }

    private fun updateLabels(index: Int) {
        with(binding) {
            labelSpin.text = getString(R.string.stringEight, 1)
            labelTop.text = getString(R.string.stringOne, index)
        }
    }

    private fun submitList(list: List<TierStatus>) {
        adapter.submitItems(list, anim = true)
    }

    /**
     * Starts the wheel animation once the ad reward has been granted.
     */
    class RewardCallback(
        private val fragment: WheelFragment,
        private val rewardedFlag: Ref.BooleanRef
    ) : RewardListener {
        override fun onReward() {
            fragment.animator.start()
            fragment.rewarded = true
            rewardedFlag.element = true
        }
    }

    /**
     * When the lead-in animation ends, spins the wheel, plays the spin sound
     * and briefly enlarges the centre icon.
     */
    class RotateAnimatorListener(private val fragment: WheelFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            val fadeOut = ObjectAnimator.ofFloat(
                fragment.binding.spinner,
                StringDecoder2.decode("", ""),
                fragment.binding.spinner.rotation,
                fragment.binding.spinner.rotation + 1080f + fragment.angle
            )
            fadeOut.apply {
                duration = 2500
                interpolator = AccelerateDecelerateInterpolator()
                addListener(FadeOutListener(fragment))
            }
            fadeOut.start()
            fragment.presenter.playSound(com.b.w.mobile.ui.core.R.raw.wheel_spin, 0)

            ViewCompat.animate(fragment.binding.centerIcon).scaleX(1.2f).scaleY(1.2f).setDuration(400)
                .start()
            fragment.lifecycleScope.launch {
                delay(2100L)
                ViewCompat.animate(fragment.binding.centerIcon).scaleX(1f).scaleY(1f).setDuration(400)
                    .start()
            }
        }
    }

    /**
     * Once the wheel stops, resets the angle, re-enables the button and shows the result view.
     */
    class FadeOutListener(private val fragment: WheelFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            fragment.angle = 0f
            fragment.binding.actionButton.isClickable = true
            fragment.binding.resultView.visible()
            fragment.binding.resultView.play()
        }
    }

    object StateHolderFactory : () -> StateHolder {
        override fun invoke(): StateHolder = StateHolder()
    }
}
