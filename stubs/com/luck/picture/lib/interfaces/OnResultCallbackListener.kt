// Stand-in for PictureSelector's result listener (not served).
package com.luck.picture.lib.interfaces

import java.util.ArrayList

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>?)
    fun onCancel()
}
