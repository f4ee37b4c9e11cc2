/*
 * Gives app.cancel.UserManager the name UserSession inside the account package.
 */
package account

typealias UserSession = app.cancel.UserManager
