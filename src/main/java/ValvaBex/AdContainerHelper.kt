package ValvaBex

import android.app.Activity
import android.view.ViewGroup

object AdContainerHelper {
    fun checkContainer(key10: String, key11: String, activity: Activity, openPageName: String, key3: String, subContainer: ViewGroup) {
        // No checks are performed on the container.
    }
}
