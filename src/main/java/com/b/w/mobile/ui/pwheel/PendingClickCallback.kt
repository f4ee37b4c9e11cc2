package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.ActivityCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PendingClickCallback(
    private val fragment: WheelFragment,
    private val shouldClick: Ref.BooleanRef
    ) : ActivityCallback {

    override fun onActivity(activity: FragmentActivity) {
        fragment.animator.start()
        fragment.animationStarted = true

        if (shouldClick.element) {
            fragment.lifecycleScope.launch {
                delay(700)
                if (fragment.binding.checkBox.isChecked) {
                    fragment.binding.contentLayout.performClick()
                }
            }
        }
    }
}
