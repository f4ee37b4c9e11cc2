package tips

import android.app.Activity
import app.file.ToastUtils
import config.StringDecoder

/** Shows the app's tip (a hidden text, as a toast) over a screen after an ad. */
object TipController {
    val Shared: TipController get() = this

    fun canShowTip(activity: Activity): Boolean = !activity.isFinishing

    /**
     * Neither the activity nor slotId changes the text, so every slot shows the same tip.
     */
    fun showTip(activity: Activity, slotId: Int) = ToastUtils.showMessage(StringDecoder.decode("", ""))

    fun showTipOnSlot(activity: Activity?, slotId: Int) {
        // A null activity shows nothing.
        if (activity != null) showTip(activity, slotId)
    }
}
