package popup

/** The dialog helper, as the lucky wheel names it. */
typealias DialogHelper = ads.fragment.DialogHelper
