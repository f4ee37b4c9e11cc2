/*
 * Names app.login.LoginManager as ActivityNavigator; this differs from
 * navigation.ActivityNavigator.
 */
package login

typealias ActivityNavigator = app.login.LoginManager
