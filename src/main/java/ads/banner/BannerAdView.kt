package ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The web page's banner holder: the banner ad is shown into it, and it refreshes while the page is in front. */
class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var refreshTag: String? = null
        private set

    /**
     * Only records the tag; a non-null refreshTag marks refreshing as on.
     */
    fun startRefresh(tag: String) {
        refreshTag = tag
    }

    /**
     * Clearing the tag marks refreshing as off.
     */
    fun stopRefresh() {
        refreshTag = null
    }
}
