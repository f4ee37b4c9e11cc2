package app.animation

import app.databinding.AnimMenuItemBinding
import app.databinding.ItemsDialogBinding

import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import app.config.BaseListAdapter
import app.config.GridSpacingDecoration
import app.animation.BriveLinEntryDialog as ConfirmDialogFragment
import app.window.WindowUtils

import config.StringDecoder as StringDecoder2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemsDialogFragment : BaseBindingDialogFragment<ItemsDialogBinding>() {

    override fun setupViews() {
        WindowUtils.setLightStatusBar(requireActivity(), false)
        setCanceledOnTouchOutside(false)
        isCancelable = false
        binding.recyclerView.adapter = ItemAdapter(requireContext())
        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(3, spacing, spacing, false)
        )

        val showItemsAnimator = ValueAnimator.ofFloat(0.1f, 1f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.titleView.alpha = scale
                binding.footerView.alpha = scale
                repeat(binding.recyclerView.layoutManager!!.childCount) { index ->
                    binding.recyclerView.layoutManager?.getChildAt(index)?.scaleX = scale
                    binding.recyclerView.layoutManager?.getChildAt(index)?.scaleY = scale
                }
            }
            interpolator = OvershootInterpolator(1.25f)
            duration = 400
        }

        val firstItemAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = scale
                binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = scale
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // pulse again after a short pause
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val secondItemAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = scale
                binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = scale
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val thirdItemAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = scale
                binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = scale
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        showItemsAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // start the item pulses one after another
                lifecycleScope.launch {
                    delay(70L)
                    firstItemAnimator.start()
                    delay(170L)
                    secondItemAnimator.start()
                    delay(170L)
                    thirdItemAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showItemsAnimator.start()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItemsDialogBinding {
        return ItemsDialogBinding.inflate(inflater, container, false)
    }

    inner class ItemAdapter(context: Context) : BaseListAdapter<Any, AnimMenuItemBinding>(context) {
        init {
            addItems(listOf("", "", ""))
        }

        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): AnimMenuItemBinding {
            return AnimMenuItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        override fun bindItem(
            viewBinding: AnimMenuItemBinding,
            data: Any
        ) {
            viewBinding.root.setOnClickListener {
                EventReporter.reportEvent(StringDecoder2.decode("", ""))
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@ItemsDialogFragment)
                    .add(ConfirmDialogFragment(), StringDecoder2.decode("", ""))
                    .commitAllowingStateLoss()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getScreenName(): String {
        return StringDecoder2.decode("", "")
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0f
    }

}
