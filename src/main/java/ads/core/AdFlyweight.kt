/*
 * Common contract for an ad got for a slot: an optional load, a required show into a parent view
 * reporting to an AdCallback, and destroy. The property defaults all return zero, so implementers
 * override only what they track. The aliases below are further names for the same types.
 */
package ads.core

import android.app.Activity
import android.view.ViewGroup

/**
 * An ad got for a slot: loaded and ready to show ([AbstractFlyweightAd]) or failed ([AdLoadFailure]).
 */
interface AdFlyweight {
    val stateCode: Int get() = 0
    val loadTime: Long get() = 0L
    /**
     * Defaults to loadTime, so an ad that sets only loadTime reports both.
     */
    val createdTime: Long get() = loadTime
    val adType: Int get() = 0
    val priority: Int get() = 0
    fun load() {}
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?)
    /**
     * Forwards to show, so implementing show covers both names.
     */
    fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) = show(activity, parentView, flyweightShowCallback)
    fun destroy()
    fun onCleared() {}
}

val AdFlyweight.state: Int get() = stateCode

typealias AdInstance = AdFlyweight
typealias LoadedAd = AdFlyweight
typealias AdResult = AdFlyweight
typealias AdAdapter = AdFlyweight
typealias AdItem = AdFlyweight
typealias AdHandle = AdFlyweight
typealias AdObject = AdFlyweight
typealias AdData = AdFlyweight

typealias FlyweightShowCallback = AdCallback
typealias FlyweightCallback = AdLoadListener
typealias AdLoadFailed = AdLoadFailure
