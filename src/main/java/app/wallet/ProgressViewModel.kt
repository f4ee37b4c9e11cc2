package app.wallet

import android.app.Application
import app.config.ResourceViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressViewModel(application: Application) : ResourceViewModel(application) {

    val firstFlow = MutableStateFlow(0)
    val secondFlow = MutableStateFlow(0)
    val thirdFlow = MutableStateFlow(0)
}
