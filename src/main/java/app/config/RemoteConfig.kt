package app.config

/**
 * App 配置
 */
data class RemoteConfig(
    var stayHoldTime: Long?,  //用户停留时间
    var pureAdditionalAd: Boolean?,
    var pureShowAd: Boolean?,
    val wechatAppId: String?,  //微信AppId
    val mapAppKey: String?,    //地图AppKey
    val stdEcpm: Int?,  //基准ECPM

    var appRewardSystem: AppRewardSystemConfig?,  //App激励体系配置

    val recallNotificationConfig: RecallNotificationConfig?,   //召回推送配置

    val recallShortcutConfig: ShortcutGroup?
)
