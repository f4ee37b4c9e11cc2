/*
 * Module-only alias that names ads.core.ArgumentChecker AdEventLog in the ads package.
 */
package ads

internal typealias AdEventLog = ads.core.ArgumentChecker
