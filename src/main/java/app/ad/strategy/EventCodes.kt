package app.ad.strategy

object EventCodes {
    const val PURCHASE = 1010
    const val SIGN_UP = 1011
    const val SHARE = 1012
    const val SEARCH = 1013
    const val ADD_TO_CART = 1014
    const val SCREEN_VIEW = 1020
    const val LOGIN = 1021
    const val VIEW_ITEM = 1022
    const val TUTORIAL_BEGIN = 1023
    const val LEVEL_UP = 1024
    const val APP_OPEN = 1025
    const val CUSTOM_EVENT = 1026
    const val AD_IMPRESSION = 1030
    const val PURCHASE_CANCEL = 1031
    const val SUBSCRIBE = 1040
    const val UNSUBSCRIBE = 1041
    const val RENEW = 1042
    const val SESSION_START = 2000
    const val SESSION_END = 2001
    const val ERROR_REPORT = 2002
    const val CRASH = 2003
    const val PERMISSION_GRANTED = 2004
    const val PERMISSION_DENIED = 2005
    const val NOTIFICATION_OPEN = 2006
    const val DEEP_LINK = 2100

}
