package TalvoTec

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class BounceAnimatorListener(
    private val fragment: RewardDialogFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.lifecycleScope.launch {
            fragment.AdShowCoroutine()
        }
    }
}
