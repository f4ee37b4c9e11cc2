// Stand-in for PictureSelector's entry (com.luck.picture.lib.basic; the picker library is not served).
package com.luck.picture.lib.basic

import androidx.fragment.app.FragmentActivity

class PictureSelector(val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = PictureSelector(activity)
    }
}
