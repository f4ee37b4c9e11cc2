/*
 * Runs the quiz fragment inside the fragment host in two ways. In the first, a seeded question
 * bank is on disk, a right answer opens the reward dialog, and closing that dialog moves on to the
 * next question. In the second, there is no bank, so Room's table creation fails on a background
 * thread, which backgroundStops records, and a click gives the wrong-answer shake and sound. Each
 * test first calls Start.app(). tearDown removes the default uncaught-exception handler that
 * backgroundStops installs, so it does not catch failures from later tests.
 */
package puzzles

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Looper
import app.qa.QuestionAnswer
import com.b.w.mobile.ui.core.R
import com.mobile.ui.qa.QuizFragment
import TalvoTec.RewardDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import splash.Start
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The quiz (com.mobile.ui.qa.QuizFragment), from the fragment host. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * A getter, so each use reads the application of the running test rather than one captured
     * when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** The question bank the quiz reads (the app ships none): a database as Room left it, its identity hash hidden (""). */
    private fun questionBank(vararg questions: QuestionAnswer) {
        // The databases directory may not exist yet, and SQLite cannot create a file in a missing
        // directory.
        val file = app.getDatabasePath("qa.db").apply { parentFile!!.mkdirs() }
        // use closes the connection, so the file is complete and unlocked before the app's Room
        // opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE question_answer (id INTEGER PRIMARY KEY NOT NULL, question TEXT NOT NULL, " +
                    "answerCorrect TEXT NOT NULL, answerIncorrect TEXT NOT NULL)"
            )
            // Bound arguments keep quotes in question text from breaking the SQL; their order
            // follows the columns of the CREATE TABLE above.
            questions.forEach {
                db.execSQL("INSERT INTO question_answer VALUES (?, ?, ?, ?)", arrayOf(it.id, it.question, it.answerCorrect, it.answerIncorrect))
            }
            // Room reads this table's row to compare the stored identity hash with its own when it
            // opens the file.
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, '')")
            // A non-zero user_version makes the framework's open helper treat the file as already
            // created, so the create step (createAllTables, reached in the second test) is
            // skipped.
            db.version = 1
        }
    }

    /**
     * setup() takes the host to resumed, and idle() runs the posted fragment commit; single()
     * fails unless exactly one fragment is attached.
     */
    private fun startQuiz(): QuizFragment {
        val host = hostFor(QuizFragment::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.single() as QuizFragment
    }

    /**
     * Questions arrive from work off the main thread, so this polls for up to 5000 ms, idling the
     * looper each pass to deliver posted updates.
     */
    private fun awaitQuestion(quiz: QuizFragment, question: String) {
        val end = System.currentTimeMillis() + 5000
        while (quiz.binding.questionText.text.toString() != question && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If time runs out, this assert reports the expected and shown question text.
        assertEquals(question, quiz.binding.questionText.text.toString())
    }

    @Test
    fun rightAnswerOpensTheRewardDialogAndClosingItCountsThePassAndAsksTheNextQuestion() {
        questionBank(QuestionAnswer(1, "first?", "yes", "no"), QuestionAnswer(2, "second?", "up", "down"))
        val quiz = startQuiz()
        awaitQuestion(quiz, "first?")
        assertEquals("1", quiz.binding.countdownText.text.toString())

        // The right button is found by its text, and single() fails if both buttons or neither
        // show "yes".
        val right = listOf(quiz.binding.firstAnswerButton, quiz.binding.secondAnswerButton).single { it.text == "yes" }
        right.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = quiz.childFragmentManager.fragments.single() as RewardDialogFragment
        // The pass is already counted while the dialog is still open.
        assertEquals(1, quiz.quizViewModel.passCount)
        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(quiz.childFragmentManager.fragments.isEmpty())
        assertEquals("2", quiz.binding.countdownText.text.toString())
        awaitQuestion(quiz, "second?")
    }

    @Test
    fun withoutTheBankItsOwnTablesStopAtTheHiddenSqlSoAnAnswerIsWrongAndShakesWithTheWrongSound() {
        // Installed before the quiz starts, so the failure from its background table creation is
        // captured.
        val stops = backgroundStops()
        val wrongSound = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.wrongAnswer}")
        // Media info is registered for the wrong-answer sound, so the shadow player can accept
        // that resource as its data source.
        ShadowMediaPlayer.addMediaInfo(wrongSound, ShadowMediaPlayer.MediaInfo())
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every player the app creates, so the sound can be checked afterwards.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }

        val quiz = startQuiz()
        // Room creates the quiz's tables with QADatabase_Impl's SQL, which is hidden: SQLite refuses "".
        val stop = stops.poll(5, TimeUnit.SECONDS)
        assertTrue(stop is SQLiteException)
        assertTrue(stop!!.stackTrace.any { it.methodName == "createAllTables" })
        // No question was loaded, so nothing is selected.
        assertNull(quiz.quizViewModel.selectedItemFlow.value)

        // Frames come only as the clock is moved on, so the shake is seen under way.
        ShadowChoreographer.setPaused(true)
        quiz.binding.firstAnswerButton.performClick()
        // Ten 16 ms steps move the clock 160 ms, so the shake is still under way.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        assertNotEquals(0f, quiz.binding.firstAnswerButton.translationX)
        assertEquals(wrongSound, players.single().dataSource)
        assertTrue(players.single().isReallyPlaying)
        assertTrue(quiz.childFragmentManager.fragments.isEmpty())
        // The count reads 1 here as well, with no reward dialog shown.
        assertEquals(1, quiz.quizViewModel.passCount)
    }
}
