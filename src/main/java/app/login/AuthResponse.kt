package app.login

/** WeChat's answer to a login request (SendAuth.Resp), as the app hands it to [LoginManager.handleAuthResponse]. */
typealias AuthResponse = ErrorState
