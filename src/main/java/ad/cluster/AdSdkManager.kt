package ad.cluster

import android.app.Activity
import android.content.Context
import java.util.TimeZone

/**
 * What the ad networks' code needs from the app: its context, the cluster's config (set by
 * [DefaultGatherInitializer]), the current activity and the screen's default ad size.
 */
object AdSdkManager {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var clusterConfig: ClusterConfig? = null

    val instance: AdSdkManager get() = this

    /**
     * Throws NullPointerException until clusterConfig has been set.
     */
    fun getConfig(): ClusterConfig = clusterConfig!!

    fun config(): ClusterConfig = getConfig()

    val appContext: Context? get() = context

    /**
     * Throws if context is unset; every pixel helper below depends on it.
     */
    fun requireContext(): Context = context!!

    val activity: ActivityGetter? get() = clusterConfig?.activityGetter

    val currentActivity: Activity? get() = activity?.currentActivity

    fun defaultWidth(): Int = requireContext().resources.displayMetrics.widthPixels

    fun defaultHeight(): Int = requireContext().resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5, so 28px.
     */
    fun dpToPx(dp: Float): Int = (dp * requireContext().resources.displayMetrics.density + 0.5f).toInt()

    fun pxToDp(px: Float): Int = (px / requireContext().resources.displayMetrics.density + 0.5f).toInt()

    /** Day index (days since the epoch, local time) that the per-day counters are keyed by. */
    object DayKey {
        // Shifts to local time first. Example: 23:30 UTC at UTC+8 counts toward the next day's
        // index.
        fun getDayIndex(timeMillis: Long): Long =
            (timeMillis + TimeZone.getDefault().getOffset(timeMillis)) / 86_400_000L
    }
}
