// Stand-in for AndroidX lifecycle 2.5's CreationExtras: this build's AndroidX set stays at lifecycle 2.4 (core 1.6 for
// Debian's aapt), and lifecycle-viewmodel 2.5 drops the KeyedFactory that its savedstate factory extends.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory

/** Extra values handed to a view model factory; lifecycle 2.4's factories take none. */
abstract class CreationExtras {
    /**
     * Unlike lifecycle 2.5, these extras have no keyed get.
     */
    object Empty : CreationExtras()
}

/** The owner's default extras: none, as lifecycle 2.4 owners have. */
val HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty
