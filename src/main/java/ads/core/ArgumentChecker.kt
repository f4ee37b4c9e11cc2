package ads.core

internal object ArgumentChecker {
    // 仅做参数非空检查
    fun checkParams(
        name:String,placement:String,placementId:String,requestUuid:String ,
        platform: String,uuid:String,responseUuid:String,bidEcpm: String ,summitPrice :String ) {
    }

    fun collectionDuration(name: String, placement: String, placementId: String, requestUuid: String, platform: String,
        uuid: String, responseUuid: String, bidEcpm: String, summitPrice: String
    ) = checkParams(name, placement, placementId, requestUuid, platform, uuid, responseUuid, bidEcpm, summitPrice)
}

/** [ArgumentChecker.checkParams] under the names the reward dialogs pass. */
fun checkParams(
    adSenario: String, timerTimestamp: String, adRequestID: String, adPlatform: String, adPlacement: String,
    adsID: String, requestEndTimeStamp: String, timerTimestamp2: String, eventsPath: String
) = ArgumentChecker.checkParams(
    adSenario, timerTimestamp, adRequestID, adPlatform, adPlacement, adsID, requestEndTimeStamp, timerTimestamp2, eventsPath
)
