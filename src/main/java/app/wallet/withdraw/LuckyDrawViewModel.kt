package app.wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.config.ResourceViewModel
import app.dialog.Updatable
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(
    application: Application,
) : ResourceViewModel(application) {

    val cashOptions = MutableStateFlow<List<CashOption>>(mutableListOf())
    val selectedIndex = MutableStateFlow(-1)

    // Cells of the 3x3 grid in the order the highlight travels around its border
    val wheelOrder =
        listOf(
            0,
            1,
            2,
            5,
            8,
            7,
            6,
            3,
        )
    init {
        cashOptions.value =
            mutableListOf(
                CashOption(2000, true),
                CashOption(100, true),
                CashOption(0, true),
                CashOption(30, true),
                CashOption(0, false),
                CashOption(200, true),
                CashOption(300, true),
                CashOption(1000, true),
                CashOption(0, true),
            )
    }

    fun onResult(endCashNum: Int) {

    }

    fun startLuckyDraw(
        endCashNum: Int,
        luckyDrawCallback: Updatable,
    ) {
        val endIndex =
            if (endCashNum == 0) {
                listOf(2, 8).random()
            } else {
                cashOptions.value.indexOfFirst {
                    it.cashNum == endCashNum
                }
            }

        val orderEndIndex = wheelOrder.indexOf(endIndex)
        // Four full rounds, then stop on the target cell
        val totalSteps = wheelOrder.size * 4 + orderEndIndex

        ValueAnimator.ofInt(totalSteps).apply {
            addUpdateListener { animator ->
                val currentStep = animator.animatedValue as Int
                updateWheel(this@LuckyDrawViewModel, currentStep)
            }
            interpolator = AccelerateDecelerateInterpolator()
            duration = 4000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    luckyDrawCallback.update()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    companion object {

        private fun updateWheel(
            viewModel: LuckyDrawViewModel,
            currentStep: Int,
        ) {
            val currentIndex =
                viewModel.wheelOrder[currentStep % viewModel.wheelOrder.size]
            viewModel.selectedIndex.value = currentIndex
        }

    }
}
