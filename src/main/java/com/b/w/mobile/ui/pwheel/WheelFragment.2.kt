package com.b.w.mobile.ui.pwheel

import com.b.w.mobile.ui.pwheel.AdDisplayCallback
import ZenriVik.AdManager
import analytics.Analytics
import app.config.BaseBindingFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createTaskDialog
import common.AppContextHolder
import common.stopPulse
import app.ui.binding.WheelPanelBinding
import dialog.RewardListener
import popup.DialogHelper
import report.ErrorReporter
import reward.GridSpacingDecoration
import app.reward2.IndexedValueProvider
import reward.RewardDialogHost
import reward.RewardViewModel
import screen.WindowUtils
import sound.SoundPlayer
import sound.WheelPresenter
import config.StringDecoder

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WheelFragment : BaseBindingFragment<WheelPanelBinding>(), IndexedValueProvider, RewardDialogHost {
    private val viewModel: RewardViewModel by viewModels()
    private val presenter by lazy { WheelPresenter() }
    private var angle = -45f
    private val adapter by lazy { WheelAdapter(requireContext(), this) }
    var isAnimating = true
    var animationStarted = false
    val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                binding.contentLayout.scaleX = it.animatedValue as Float
                binding.contentLayout.scaleY = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
    }

    override fun screenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getItemType(index: Int): Int {
        return adapter.resolveItemType(adapter.items[index].status)
    }

    override fun showRewardDialog(position: Int) {
        Analytics.reportEvent(StringDecoder.decode("", ""))
        val dialog = createTaskDialog(StringDecoder.decode("", ""))
        dialog.assignRewardListener(object : RewardListener {
            override fun onReward() {
                viewModel.claimTier(position)
            }
        })
        val manager = childFragmentManager
        DialogHelper.showDialog("", "", manager, "", "", dialog, manager)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WheelPanelBinding {
        return WheelPanelBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        (binding.imageFifth.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.page_margin_horizontal).toInt(),
            (WindowUtils.getStatusBarHeight(requireContext()) + resources.getDimension(R.dimen.page_margin_top)).toInt(),
            resources.getDimension(R.dimen.page_margin_horizontal).toInt(),
            0
        )
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(requireContext(), 4, this))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageIndex.collect {
                    if (it >= 0) {
                        binding.recyclerView.smoothScrollToPosition(it)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tiers.collect {
                    adapter.submitList(it)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.enabled.collect {
                presenter.setPlaying(it)
            }
        }
        animator.start()
        viewModel.buildTierCosts()
        binding.contentLayout.setOnClickListener {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            if (viewModel.remainderTimes.value == 0) {
                ErrorReporter.log("", "", AppContextHolder)
                return@setOnClickListener
            }
            animator.cancel()
            isAnimating = false
            ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
                duration = 400
                interpolator = LinearInterpolator()
                binding.contentLayout.isClickable = false
                addUpdateListener {
                    binding.contentLayout.scaleX = it.animatedValue as Float
                    binding.contentLayout.scaleY = it.animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        angle += 45f
                        presenter.rotate(binding.imageFourth, angle, {
                            viewModel.spin()
                            binding.animationView.playAnimation()
                        }) {
                            lifecycleScope.launch {
                                delay(100)
                                binding.contentLayout.isClickable = true
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.start()
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                stopPulse(binding.animationView)
                viewModel.grantFreeTime()
                SoundPlayer.play(R.raw.reward_sound)
                var dismiss = false
                val dialog = createTaskDialog(StringDecoder.decode("", "")).apply {
                    assignRewardListener(object : RewardListener {
                        override fun onReward() {
                            dismiss = true
                        }
                    })
                    setDismissListener {
                        if (!dismiss) {
                            presenter.startCounting()
                        }
                    }
                }
                val manager = childFragmentManager
                DialogHelper.showDialog("", "", manager, "", "", dialog, manager)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEnabled(isChecked)
        }
        lifecycleScope.launchWhenResumed {
            AdManager.instance.requestAd(
                1040, resources.getDimension(R.dimen.banner_ad_size).toInt(), 0, AdDisplayCallback(this@WheelFragment), lifecycleScope
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setLightStatusBar(requireActivity(), false)
    }

}
