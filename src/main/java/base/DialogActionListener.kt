package base

import androidx.fragment.app.FragmentActivity

/** The action a dialog's button starts, run with the host activity. */
interface DialogActionListener {
    /**
     * The activity is passed per call rather than held by the listener.
     */
    fun onAction(activity: FragmentActivity)
}
