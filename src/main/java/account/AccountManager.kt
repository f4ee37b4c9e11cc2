/*
 * Gives app.login.LoginManager the name AccountManager inside the account package.
 */
package account

typealias AccountManager = app.login.LoginManager
