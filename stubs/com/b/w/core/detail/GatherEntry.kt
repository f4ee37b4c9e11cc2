// Stand-in for the ad-info gather library (com.b.w.core.detail), which can't be had here: it gathers nothing.
package com.b.w.core.detail

import android.content.Context
import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch

object GatherEntry {
    @JvmStatic
    fun init(context: Context?, debug: Boolean) {}

    @JvmStatic
    fun setCheckPanglePluginVersionExistingSwitch(switch: ICheckPanglePluginVersionExistingSwitch) {}

    @JvmStatic
    fun setYlhBiddingNetworkName(name: String) {}

    /** The ad's content fields (title, source...) as the networks report them: none here. */
    @JvmStatic
    fun gather(ad: Any?): Map<String, Any>? = null

    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<String, Any>? = null

    @JvmStatic
    fun getRequestId(ad: Any?): String? = null

    @JvmStatic
    fun getRealAdFromTopon(ad: Any?): Pair<Int, Any?>? = null
}
