/*
 * DialogShowHelper names ads.fragment.DialogHelper for code in the helpers package.
 */
package helpers

typealias DialogShowHelper = ads.fragment.DialogHelper
