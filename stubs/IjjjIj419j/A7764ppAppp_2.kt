// Stand-in for PictureSelector's selection model (not served): no media picker runs on this machine, so a
// request for a picture ends as the user cancelling it.
package IjjjIj419j

import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import selection.ItemViewModel

class A7764ppAppp_2(val selector: A9jjAj881jj_2, val chooseMode: Int) {
    @JvmField
    val A1aaaa430aA = PictureSelectionConfig()

    fun Buuuu1B671u(maxSelectNum: Int): A7764ppAppp_2 = this

    fun A1zzz496zAz(listener: ItemViewModel<LocalMedia>) {
        // Always cancels; no picker opens.
        listener.onCancel()
    }
}
