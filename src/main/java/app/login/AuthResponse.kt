package app.login

/** WeChat's answer to a login request (SendAuth.Resp), as the app hands it to [LoginManager.handleAuthResponse]. */
data class AuthResponse(val errorCode: Int, val code: String?, val state: String?)
