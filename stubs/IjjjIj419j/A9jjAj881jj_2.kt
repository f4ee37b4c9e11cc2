// Stand-in for PictureSelector's entry (obfuscated in the app; the picker library is not served).
package IjjjIj419j

import androidx.fragment.app.FragmentActivity

class A9jjAj881jj_2(val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        fun A1zzz496zAz(activity: FragmentActivity) = A9jjAj881jj_2(activity)
    }
}
