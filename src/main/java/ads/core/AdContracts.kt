package ads.core

/** Marker: an in-page native/express ad shown inside the caller's container. */
interface NativeAdapterContract

/** Marker: a full-screen ad (interstitial, full-screen video). */
interface FullScreenAdContract

/** Marker: a banner ad. */
interface AdAdapterContract

/** A full-screen ad the app can close itself (the splash closes it when it moves on). */
interface CloseableAd {
    /**
     * The app calls this itself to dismiss a showing ad.
     */
    fun close()
}

/**
 * Both names denote OnRewardVerifyCallback and can be used interchangeably.
 */
typealias RewardVerifyCallback = OnRewardVerifyCallback
typealias VerifyCallback = OnRewardVerifyCallback

/** Marker: an ad that shows itself in the caller's container. */
interface Showable

/** Marker: an ad that frees its network's resources on destroy. */
interface DestroyableAd
