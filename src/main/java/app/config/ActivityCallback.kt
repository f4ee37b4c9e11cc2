package app.config

import androidx.fragment.app.FragmentActivity

fun interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
