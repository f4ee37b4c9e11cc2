/*
 * Names app.splash.LaunchHelper, whereas login.ActivityNavigator names a different type,
 * LoginManager.
 */
package navigation

typealias ActivityNavigator = app.splash.LaunchHelper
