package splash

import PrefStore.KeyValueStore
import app.context.AppContext
import http.HttpRequest
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import prefs.MmkvStore
import server.AppServer

/** What the screens need before they start: the app context provider, the key-value store and the server stand-in. */
object Start {
    fun app() {
        Robolectric.setupContentProvider(AppContext::class.java)
        MMKV.initialize(RuntimeEnvironment.getApplication(), "")
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("splash-test", MMKV.MULTI_PROCESS_MODE)))
    }

    /** Starts the server stand-in and points the app's base URL at it. */
    fun server(): AppServer = AppServer().start().also { HttpRequest.baseUrl = it.url }
}
