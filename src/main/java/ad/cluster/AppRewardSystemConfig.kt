package ad.cluster

/**
 * The user's privacy choices and device ids that the ad networks may use; the app passes its own
 * through [ClusterConfig.Builder.withPrivacyConfig]. By default (as the networks' SDKs) data may be used
 * and no id is given.
 */
open class AppRewardSystemConfig {
    /**
     * By default data use is allowed, every id is empty and userId is zero; subclasses override
     * what they know.
     */
    open fun canUseData(): Boolean = true
    open fun imei(): String = ""
    open fun oaid(): String = ""
    open fun androidId(): String = ""
    open fun macAddress(): String = ""
    open fun deviceId(): String = ""
    open fun userId(): Long = 0L
    open fun publisherDid(): String = ""
    open fun appId(): String = ""
    open fun appKey(): String = ""
    open fun slotId(): String = ""
}
