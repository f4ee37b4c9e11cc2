package splash

import PrefStore.KeyValueStore
import app.context.AppContext
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import prefs.MmkvStore

/** What the screens need before they start: the app context provider and the key-value store. */
object Start {
    fun app() {
        Robolectric.setupContentProvider(AppContext::class.java)
        MMKV.initialize(RuntimeEnvironment.getApplication(), "")
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("splash-test", MMKV.MULTI_PROCESS_MODE)))
    }
}
