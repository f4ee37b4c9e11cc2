package com.b.w.mobile.ui.flop

import databinding.FlopItemBinding
import config.StringDecoder
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseListAdapter
import app.flop.FlopState2 as FlopState
import app.flop.setFlopAnimStatus
import flop.FlopStatus
import app.flop.OnIndexSelectedListener
import app.shake.ViewAnimations

class FlopAdapter(context: Context, val flopListener: OnIndexSelectedListener):
    BaseListAdapter<FlopState, FlopItemBinding>(context) {

    var started: Boolean = false

    fun start() {
        if (!started) {
            started = true
            if (items.isNotEmpty()) {
                items[0].setFlopAnimStatus(FlopStatus.STANDBY)
                notifyItemChanged(0)
            }
        }
    }

    // Hands the standby state to the next item that is neither flopped nor running, wrapping around the list.
    fun advanceToNext(data: FlopState) {
        if (items.all { it.flopped }) return

        val index = if (items.indexOf(data) == items.size - 1) 0 else items.indexOf(data) + 1
        if (!items[index].flopped && items[index].flopAnimStatus != FlopStatus.RUNNING) {
            items[index].setFlopAnimStatus(FlopStatus.STANDBY)
            notifyItemChanged(index)
        } else {
            advanceToNext(items[index])
        }
    }

    override fun bindItem(viewBinding: FlopItemBinding, data: FlopState) {
        if (data.flopped) viewBinding.flopImage.setImageResource(R.drawable.ic_flop_opened)
        else viewBinding.flopImage.setImageResource(R.drawable.ic_flop_closed)

        viewBinding.flopImage.isEnabled = !data.flopped

        viewBinding.flopImage.setOnClickListener { view: View ->
            val flip = ObjectAnimator.ofFloat(
                viewBinding.flopImage, StringDecoder.decode("", ""),
                0f, 720f
            ).apply {
                duration = 1100
            }

            val enlarge = ValueAnimator.ofFloat(1f, 1.12f).apply {
                duration = 500
                addUpdateListener {
                    val scale = animatedValue as Float
                    viewBinding.flopImage.scaleX = scale
                    viewBinding.flopImage.scaleY = scale
                }
            }

            val flip2 = ObjectAnimator.ofFloat(
                viewBinding.flopImage, StringDecoder.decode("", ""),
                0f, -360f
            ).apply {
                duration = 550
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.flopImage.setImageResource(R.drawable.ic_flop_opened)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            val shorten = ValueAnimator.ofFloat(1.12f, 1f).apply {
                duration = 500
                addUpdateListener {
                    val scale = animatedValue as Float
                    viewBinding.flopImage.scaleX = scale
                    viewBinding.flopImage.scaleY = scale
                }
            }

            AnimatorSet().apply {
                playSequentially(flip, enlarge, flip2, shorten)
                start()
            }.also {
                data.flopAnim?.cancel()
                viewBinding.flopImage.scaleX = 1f
                viewBinding.flopImage.scaleY = 1f
                viewBinding.flopImage.rotation = 0f
                data.setFlopAnimStatus(FlopStatus.RUNNING)
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        data.flopped = true
                        data.setFlopAnimStatus(FlopStatus.STILLNESS)
                        viewBinding.flopImage.isEnabled = false
                        flopListener.onIndexSelected(items.indexOf(data))
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        when (data.flopAnimStatus) {
            FlopStatus.STILLNESS -> {
                if (data.flopAnim == null) data.flopAnim = ViewAnimations.createShakeAnimator(viewBinding.flopImage, 0.9f, 1.1f, 10f, 1000).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            data.setFlopAnimStatus(FlopStatus.STILLNESS)
                            advanceToNext(data)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            data.setFlopAnimStatus(FlopStatus.STILLNESS)
                            advanceToNext(data)
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
            FlopStatus.STANDBY -> {
                if (!data.flopped) data.flopAnim?.start()
            }
            FlopStatus.FLOP -> {
                viewBinding.flopImage.performClick()
            }
            else -> {}
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): FlopItemBinding {
        return FlopItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
