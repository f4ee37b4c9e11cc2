/*
 * Names ads.core.AdCallback AdShowListener for code in the ad package.
 */
package ad

typealias AdShowListener = ads.core.AdCallback
