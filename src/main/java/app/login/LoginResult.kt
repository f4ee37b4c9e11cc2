/*
 * Makes LoginResult another name for AuthResponse, itself an alias of ErrorState.
 */
package app.login

typealias LoginResult = AuthResponse
