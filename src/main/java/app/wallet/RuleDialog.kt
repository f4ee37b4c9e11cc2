/*
 * Shows the withdrawal rule text in an alert with an OK button.
 */
package app.wallet

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import neo.android.ctscroge.tjb.R

/** The withdrawal rules. */
class RuleDialog : DialogFragment() {
    /**
     * A null listener still closes the dialog when OK is tapped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.withdraw_rule)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
