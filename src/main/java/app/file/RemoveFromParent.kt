package app.file

import android.view.View
import android.view.ViewGroup

/** Takes [view] out of the layout that holds it. */
fun removeFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}
