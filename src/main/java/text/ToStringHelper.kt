/*
 * Lets text code name ads.platform.config.ToStringHelper without its package.
 */
package text

typealias ToStringHelper = ads.platform.config.ToStringHelper
