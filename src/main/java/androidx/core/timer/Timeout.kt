package androidx.core.timer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] on [owner]'s lifecycle scope after [seconds] seconds (not in the first commit; called by the wallet's ad prompt). */
fun setTimeOut(owner: LifecycleOwner, seconds: Int, block: () -> Unit) {
    // Launched on lifecycleScope, so block never runs if the owner is destroyed first.
    owner.lifecycleScope.launch {
        // Example: 3 seconds delays 3000 ms.
        delay(seconds * 1000L)
        block()
    }
}
