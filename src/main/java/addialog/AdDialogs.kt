package addialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.StringDecoder

/** Shows a dialog under its hidden tag (the argument pairs are hidden strings; the quiz names them as written here). */
object AdDialogs {
    /**
     * The fragment tag is decoded afresh from taskSpriteName with taskLabel on each call.
     */
    fun showDialog(
        toastText: String, spriteName: String, fragmentManagerAssets: FragmentManager,
        taskSpriteName: String, taskLabel: String, dialog: DialogFragment, manager: FragmentManager
    ) = dialog.show(manager, StringDecoder.decode(taskSpriteName, taskLabel))
}
