package puzzles

import PrefStore.KeyValueStore
import app.crossword.CrosswordFragment
import app.crossword.LevelStatus.ANSWERED
import app.crossword.LevelStatus.CURRENT
import app.crossword.LevelStatus.UNANSWERED
import com.dravorio.mobile.ui.crossword.LevelAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splash.Start
import java.util.concurrent.TimeUnit

/** The idiom crossword (app.crossword.CrosswordFragment), from the fragment host. */
@RunWith(RobolectricTestRunner::class)
class CrosswordTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @After
    fun tearDown() {
        // Clearing the default handler keeps later tests' background stops out of this test's
        // queue.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun levelPageOfTheSavedLevelStopsAtItsHiddenColoursAndTheDatabasesAtTheirHiddenNames() {
        // The saved level is 12 (every key is hidden, "", so the day's remaining count reads the same 12).
        KeyValueStore.putInt("", 12)
        // The handler has to be in place before setup, so that stops on background threads are
        // queued here and do not end the run.
        val stops = backgroundStops()
        val host = hostFor(CrosswordFragment::class.java)

        // runCatching keeps the host and its fragment reachable after the stop, so the page state
        // can still be checked.
        val stop = runCatching {
            host.setup()
            runMainLooper()
        }.exceptionOrNull()

        val fragment = host.get().supportFragmentManager.fragments.single() as CrosswordFragment
        val page = fragment.viewModel.itemsFlow.value!!
        // Saved level 12 falls on the page of levels 11 to 20. The level before it is answered, it
        // is current, and the rest are unanswered.
        assertEquals((11..20).toList(), page.map { it.level })
        assertEquals(listOf(ANSWERED, CURRENT) + List(8) { UNANSWERED }, page.map { it.status })
        // Within this page, only levels 15 and 20 carry a reward.
        assertEquals(listOf(15, 20), page.filter { it.reward }.map { it.level })
        assertEquals("12", fragment.binding.remainingText.text.toString())
        // The level list stops binding its first row at Color.parseColor("").
        assertTrue(stop is StringIndexOutOfBoundsException)
        assertTrue(stop!!.stackTrace.any { it.className == LevelAdapter::class.java.name && it.methodName == "bindItem" })
        // Off the main thread the page's hint and words stop where Room is asked for a database named "".
        val dbStop = stops.poll(5, TimeUnit.SECONDS)
        assertTrue(dbStop is IllegalArgumentException)
        assertEquals("androidx.room.Room", dbStop!!.stackTrace[0].className)
        assertNull(fragment.viewModel.hintFlow.value)
        assertNull(fragment.viewModel.wordsFlow.value)
    }
}
