package app.dialog

import app.config.BaseListAdapter

import app.binding.ItemViewBinding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.b.w.mobile.ui.core.R

import config.StringDecoder

class StepAdapter(context: Context) : BaseListAdapter<StepItem, ItemViewBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemViewBinding {
        return ItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemViewBinding, data: StepItem) {
        viewBinding.titleView.text = data.titleText
        when (data.status) {
            1 -> viewBinding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_step_waiting))
            2 -> {
                viewBinding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_step_running))
                animateStep(viewBinding.statusIcon, items.indexOf(data))
            }
            3 -> viewBinding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_step_done))
            else -> viewBinding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_step_waiting))
        }
    }

    fun animateStep(image: ImageView, position: Int) {
        val animator = ObjectAnimator.ofFloat(image, StringDecoder.decode("", ""), 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 5
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Marks this step as done and moves the running state to the next step
                items[position].status = 3
                if (position < 2) items[position + 1].status = 2
                notifyDataSetChanged()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }
}
