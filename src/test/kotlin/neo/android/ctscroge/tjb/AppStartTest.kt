package neo.android.ctscroge.tjb

import app.context.AppContext
import app.context.AppContextHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationAndContextProviderStartThroughTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Robolectric.setupContentProvider(AppContext::class.java)
        assertSame(app, AppContextHolder.getInstance().getContext().applicationContext)
    }
}
