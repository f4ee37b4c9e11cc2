// Stand-in for PictureSelector's selection config (not served): the called fields only.
package com.luck.picture.lib.config

class PictureSelectionConfig {
    /** A flag the web page's file chooser turns off; which of the library's flags it is is not known. */
    @JvmField
    var Af7fff216fA: Boolean = true

    companion object {
        /** The image loader (the app's own loader, not the library's ImageEngine type). */
        @JvmField
        var imageEngine: Any? = null
    }
}
