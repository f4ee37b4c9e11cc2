/*
 * Module-only alias that names ads.core.ArgumentChecker AdParamChecker in the ad package.
 */
package ad

internal typealias AdParamChecker = ads.core.ArgumentChecker
