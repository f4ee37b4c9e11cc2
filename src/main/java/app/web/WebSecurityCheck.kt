package app.web

import agentweb.PermissionInterceptor

/** The web pages' permission interceptor: lets every permission request of a page go on to the system. */
class WebSecurityCheck : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean = false
}
