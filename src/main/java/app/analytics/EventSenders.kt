package app.analytics

interface EventSenders {
    fun sendPurchase(action: String, customParams: Map<String, Any>? = null)
    fun sendScreenView(action: String, customParams: Map<String, Any>? = null)
    fun sendSignUp(action: String, customParams: Map<String, Any>? = null)
    fun sendShare(action: String, customParams: Map<String, Any>? = null)
    fun sendSearch(action: String, customParams: Map<String, Any>? = null)
    fun sendAddToCart(action: String, customParams: Map<String, Any>? = null)
    fun sendLogin(action: String, customParams: Map<String, Any>? = null)
    fun sendUnsubscribe(action: String, customParams: Map<String, Any>? = null)
    fun sendViewItem(action: String, customParams: Map<String, Any>? = null)
    fun sendTutorialBegin(action: String, customParams: Map<String, Any>? = null)
    fun sendLevelUp(action: String, customParams: Map<String, Any>? = null)
    fun sendAppOpen(action: String, customParams: Map<String, Any>? = null)
    fun sendNotification(action: String, customParams: Map<String, Any>? = null)
    fun sendSubscribe(action: String, customParams: Map<String, Any>? = null)
}
