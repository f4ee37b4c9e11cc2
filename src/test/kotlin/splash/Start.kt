package splash

import PrefStore.KeyValueStore
import android.os.Looper
import app.context.AppContext
import http.HttpRequest
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/** Lets the main looper run until [done], for at most ten seconds: for work that ends on other threads (the server). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
