package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.StringDecoder

/** Shows this dialog in [manager] under its hidden tag. */
fun DialogFragment.showDialog(manager: FragmentManager) = show(manager, StringDecoder.decode("", ""))
