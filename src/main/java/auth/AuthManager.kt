/*
 * Gives auth code app.login.LoginManager under the name AuthManager.
 */
package auth

typealias AuthManager = app.login.LoginManager
