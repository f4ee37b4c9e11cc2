/*
 * Opens an MMKV-backed KeyValueStore before each test, the way the app's start does. It then
 * checks the store as its callers use it: PermissionHelper's asked-once flag, and byte, int and
 * removal calls made through the store's several accessors. Reopening the same MMKV id shows that
 * a value written earlier is still there.
 */
package core

import PrefStore.KeyValueStore
import android.app.Activity
import app.file.PermissionHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvStore

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Before
    fun openStoreAsSdkInitializerDoes() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be given a directory before any instance is opened; here it lives under the
        // Robolectric app's files directory.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // The "app" id opened in multi-process mode; opening the same id again later reads the
        // same file.
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun permissionAskedOnceLeadsToTheSettingsPrompt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing has been marked yet, so no settings prompt is due.
        assertFalse(PermissionHelper.shouldShowSettingsPrompt(activity))

        PermissionHelper.markFirstAsked()

        assertTrue(PermissionHelper.shouldShowSettingsPrompt(activity))
        // The flag is on disk: the same MMKV file opened again still has it.
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        assertTrue(PermissionHelper.isFirstAsked())
    }

    @Test
    fun bytesCountersAndRemovalAsTheUserCacheUsesThem() {
        // get, instance, getInstance(), instance() and getStore() are used interchangeably, and
        // each is expected to reach the store set in @Before.
        val store = KeyValueStore.get()
        assertEquals(null, store.getBytes("user", null))
        store.putBytes("user", byteArrayOf(1, 2, 3))
        // The counter reads the default 0 when the key is absent and writes back 1.
        store.putInt("level", store.getInt("level", 0) + 1)
        assertArrayEquals(byteArrayOf(1, 2, 3), KeyValueStore.instance.getBytes("user", null))
        assertEquals(1, KeyValueStore.getInstance().getInt("level", 0))

        KeyValueStore.instance().remove("user")
        assertFalse(KeyValueStore.getStore().contains("user"))
        // After clear the key is gone, so the read falls back to the default 0.
        KeyValueStore.getStore().clear()
        assertEquals(0, KeyValueStore.get().getInt("level", 0))
    }
}
