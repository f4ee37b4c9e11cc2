package splash

import PrefStore.KeyValueStore
import android.os.Looper
import app.cancel.UserManager
import app.context.AppContext
import app.task2.TaskRewardManager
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
        // AdContext is a content provider; setting it up runs its onCreate, as an app start would.
        Robolectric.setupContentProvider(AppContext::class.java)
        // MMKV must be initialized before mmkvWithID below.
        MMKV.initialize(RuntimeEnvironment.getApplication(), "")
        // One fixed store id for every test in the sandbox: tests that need it empty clear it
        // themselves.
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("splash-test", MMKV.MULTI_PROCESS_MODE)))
    }

    /** Starts the server stand-in and points the app's base URL at it. */
    fun server(): AppServer = AppServer().start().also { HttpRequest.baseUrl = it.url }
}

/** Lets the main looper run until [done], for at most ten seconds: for work that ends on other threads (the server). */
fun waitFor(done: () -> Boolean) {
    // A wall-clock deadline, not looper time, since the awaited work runs on real threads.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Gives worker threads 20 ms between checks; on timeout it returns quietly and the
        // caller's assert reports.
        Thread.sleep(20)
    }
}

/**
 * Waits until the user-info fetch that logging in starts (UserManager's observer, on a worker thread) has stored the
 * server's answer, its last write: every store key is "", so a write that landed later would replace a test's own.
 */
fun waitForStoredUserInfo() = waitFor {
    val info = UserManager.userInfoState.value
    info != null && KeyValueStore.getBytes("", null)?.contentEquals(info.toByteArray()) == true
}

/**
 * Makes the app's server task reporter, if this sandbox has none yet, and waits until the first-task status that its
 * making asks the server for is stored from a worker thread (true: a new server has no task done). Else the first
 * report makes it, and that write lands under the key "" that all values share, later in that test or in the next.
 * It empties the store to see that write: call it before the test's own KeyValueStore.clear().
 */
fun makeServerTaskReporter() {
    val reporter = TaskRewardManager::class.java.getDeclaredField("serverParamsLazy").apply { isAccessible = true }.get(null) as Lazy<*>
    // The lazy is made once per sandbox, so later calls return at once.
    if (reporter.isInitialized()) return
    // Emptied first so the boolean read below can only come from the reporter's own write.
    KeyValueStore.clear()
    reporter.value
    waitFor { KeyValueStore.getBoolean("", false) }
}
