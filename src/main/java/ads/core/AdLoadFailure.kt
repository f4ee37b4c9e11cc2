package ads.core

import ValvaBex.AdContainerHelper
import config.StringDecoder
import ads.callbacks.AdError2
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

class AdLoadFailure(val adError: AdError2) :
    AdResult {
    val loadedAt = SystemClock.elapsedRealtime()
    override val loadTime get() = loadedAt
    override val adType get() = 5
    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        AdContainerHelper.checkContainer(
            "", "", activity, "", "", parentView
        )
    }

    override fun destroy() {
    }

    override fun onCleared() {
    }

    override fun toString(): String {
        return StringDecoder.decode(
            "",
            ""
        ) + adError.errorCode + StringDecoder.decode("", "") + adError.errorMessage
    }
}
