package ads.core

internal object ArgumentChecker {
    // 仅做参数非空检查
    fun checkParams(
        name:String,placement:String,placementId:String,requestUuid:String ,
        platform: String,uuid:String,responseUuid:String,bidEcpm: String ,summitPrice :String ) {
    }
}
