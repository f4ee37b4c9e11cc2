package addialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.StringDecoder

/** Shows a dialog under its hidden tag (the key/salt pairs are hidden strings). */
object AdDialogs {
    fun showDialog(
        key: String, salt: String, fragmentManager: FragmentManager,
        tagKey: String, tagSalt: String, dialog: DialogFragment, manager: FragmentManager
    ) = dialog.show(manager, StringDecoder.decode(tagKey, tagSalt))
}
