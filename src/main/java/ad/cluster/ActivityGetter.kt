package ad.cluster

import android.app.Activity

interface ActivityGetter {
    val currentActivity: Activity?
}
