/*
 * Names DialogHelper AdDialogs for code in the ads.fragment package.
 */
package ads.fragment

typealias AdDialogs = DialogHelper
