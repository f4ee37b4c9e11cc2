package account

/** The login result's callback as the reward page names it: [auth.AuthHandler.Callback]. */
typealias AccountListener = auth.AuthHandler.Callback
