package ads.fragment

import androidx.fragment.app.DialogFragment as BaseBindingDialog
import config.StringDecoder
import androidx.fragment.app.FragmentManager

object DialogHelper {
    @JvmStatic
    fun showDialog(
        title: String,
        content: String,
        fragmentManager: FragmentManager?,
        confirmButton: String,
        cancelButton: String,
        dialogIns: BaseBindingDialog,
        targetFragmentManager: FragmentManager,
    ) {
        if (fragmentManager == null) {
            throw NullPointerException(StringDecoder.decode(title, content) + " must not be null")
        }
        dialogIns.show(targetFragmentManager, StringDecoder.decode(confirmButton, cancelButton))
    }
}
