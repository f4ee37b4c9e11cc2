/*
 * Gives auth code app.login.AuthResponse by its own name; AuthEvent is the same type.
 */
package auth

typealias AuthResponse = app.login.AuthResponse
