package app.wallet

import android.app.Application
import app.config.ResourceViewModel
import config.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class WalletViewModel(applicationContext: Application) : ResourceViewModel(applicationContext) {

    val names by lazy {
        listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    val namesFlow = MutableStateFlow(names)

    /** The names the withdraw page's message flipper shows. */
    val messages get() = namesFlow

}
