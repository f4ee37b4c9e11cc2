package app.cancel

import android.app.Application
import app.config.ResourceViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import neo.android.ctscroge.tjb.R

/**
 * The user-info screen's function list and its account-cancel flag.
 */
class UserInfoViewModel(application: Application) : ResourceViewModel(application) {

    val functions = MutableStateFlow(
        listOf(
            FunctionItem(R.string.splash_privacy_policy, android.R.drawable.ic_menu_info_details, FunctionTypes.KIND_TWO),
            FunctionItem(R.string.screens_cancel_account, android.R.drawable.ic_menu_delete, FunctionTypes.KIND_FOUR)
        )
    )

    /** Set once the account is cancelled (the app's server has no cancel request here: the cancel is local). */
    val accountDeleted = MutableStateFlow<Unit?>(null)

    /**
     * Setting Unit again emits nothing new, since a StateFlow drops equal values; a second cancel
     * goes unseen.
     */
    fun cancel() {
        accountDeleted.value = Unit
    }
}
