/*
 * Makes app.databinding.BottomBannerBinding usable under the same name from package databinding
 * without an import.
 */
package databinding

typealias BottomBannerBinding = app.databinding.BottomBannerBinding
