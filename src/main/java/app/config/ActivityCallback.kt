package app.config

import androidx.fragment.app.FragmentActivity

interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
