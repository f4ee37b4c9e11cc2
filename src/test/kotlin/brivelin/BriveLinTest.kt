package brivelin

import com.mob.ui.brivelin.BriveLinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import splash.Start

/** The novice day tasks: their screen, from the manifest. */
@RunWith(RobolectricTestRunner::class)
class BriveLinTest {

    @Test
    fun novicePageStopsWhereItsTaskDatabaseIsBuiltUnderTheHiddenEmptyName() {
        Start.app()
        // The error comes from a static initializer run while the activity starts. Its cause is
        // the real failure.
        val error = assertThrows(ExceptionInInitializerError::class.java) {
            Robolectric.buildActivity(BriveLinActivity::class.java).setup()
        }
        // NoviceDayModes opens the prepopulated Room database; its hidden name is "", which Room refuses.
        assertEquals(IllegalArgumentException::class.java, error.cause!!.javaClass)
        // The top frame shows Room itself threw, not the app's code.
        assertEquals("androidx.room.Room", error.cause!!.stackTrace[0].className)
    }
}
