package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.Fragment

/** Wrapper class for a Lambda expression that returns [Fragment]. */
class FragmentProviderLambda(
    private val f: Fragment
) : () -> Fragment {
    override fun invoke() = f
}
