// Stand-in for PictureSelector's selection model (not served): no media picker runs on this machine, so a
// request for a picture ends as the user cancelling it.
package com.luck.picture.lib.basic

import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectionModel(val selector: PictureSelector, val chooseMode: Int) {
    @JvmField
    val selectionConfig = PictureSelectionConfig()

    /**
     * Ignores the limit, which the library stores in its config.
     */
    fun setMaxSelectNum(maxSelectNum: Int): PictureSelectionModel = this

    fun forResult(call: OnResultCallbackListener<LocalMedia>) {
        call.onCancel()
    }
}
