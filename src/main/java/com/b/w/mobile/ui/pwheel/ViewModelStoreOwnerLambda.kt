package com.b.w.mobile.ui.pwheel

import androidx.lifecycle.ViewModelStoreOwner

/** Wrapper class for a Lambda expression that returns [ViewModelStoreOwner]. */
class ViewModelStoreOwnerLambda(
    private val vmStoreProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = vmStoreProducer()
}
