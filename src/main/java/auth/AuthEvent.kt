/*
 * Gives auth code app.login.AuthResponse under the name AuthEvent.
 */
package auth

typealias AuthEvent = app.login.AuthResponse
