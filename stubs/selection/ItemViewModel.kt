// Stand-in for PictureSelector's result listener (obfuscated name; not served).
package selection

import java.util.ArrayList

interface ItemViewModel<T> {
    fun onResult(result: ArrayList<T>?)
    fun onCancel()
}
