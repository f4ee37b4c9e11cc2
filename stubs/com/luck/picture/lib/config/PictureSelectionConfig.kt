// Stand-in for PictureSelector's selection config (not served): the called fields only.
package com.luck.picture.lib.config

class PictureSelectionConfig {
    @JvmField
    var Af7fff216fA: Boolean = true

    companion object {
        @JvmField
        var BiBiii5723i: Any? = null
    }
}
