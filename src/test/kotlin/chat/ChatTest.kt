/*
 * Drives the chat screens under Robolectric, with Start.app() preparing the application before
 * every test. It opens the chat list through FragmentHostActivity, starts MessageActivity the way
 * its list row does, and builds MessageActivity from a hand-made intent that lets its setup
 * complete. One case feeds ChatRpAdapter rows directly, clicks a red packet and completes the
 * reward through the dialog's listener, then checks the item type and the drawable afterwards.
 * Another reads the PlaybackController out of the activity by reflection to see which sounds its
 * SoundPool played.
 */
package chat

import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatFragment
import app.chat.ChatRpAdapter
import app.chat.GroupMessage
import app.chat.MessageActivity
import app.chat.ResultAdapter
import app.chat.db.MessageDbLoader
import app.media.PlaybackController
import com.b.w.mobile.ui.core.FragmentHostActivity
import dialog.BaseRewardDialogFragment
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.Start

/** The chat with red packets: its list in the fragment host, a group's messages and their red packets. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * A getter, so each use reads the application of the current Robolectric sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Start.app()

    /**
     * Runs every task queued on the main looper, so posted work such as RecyclerView layout and
     * fragment commits has finished before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chatListInTheFragmentHostStopsBindingItsGroupRowOnTheHiddenHighlightColour() {
        // A plain activity that has been set up acts as the caller whose startActivity Robolectric
        // records.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host reads the second extra (the name) as the class name: both go under the hidden key "".
        FragmentHostActivity.start(caller, ChatFragment::class.java, ChatFragment::class.java.name)
        // The intent that FragmentHostActivity.start queued on the shadow application is taken
        // back and used to build the host, as Android would deliver it.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity)
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) { host.setup() }
        // The row's last message is highlighted between hidden markers, in Color.parseColor(""), before its click is set.
        assertTrue(error.stackTrace.any { it.className == ResultAdapter::class.java.name && it.methodName == "highlightKeywords" })

        // Even though setup threw, the controller still holds the activity and the fragment it
        // attached, so the title and the adapter can be read. The title reports two chats while
        // the list holds one row, and the assertions pin both counts.
        val chat = host.get().supportFragmentManager.fragments.single() as ChatFragment
        assertEquals("Chats (2)", chat.binding.titleText.text.toString())
        assertEquals(1, chat.binding.chatList.adapter!!.itemCount)
    }

    @Test
    fun groupOpenedAsItsListRowOpensItStopsOnItsTitleLostUnderTheGroupIdsHiddenKey() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The same arguments a list row would pass, so the intent is the one the app itself
        // builds.
        MessageActivity.start("Red Packet Group", R.drawable.default_chat_icon, 0, caller)
        val screen = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(app).nextStartedActivity)
        // The group id, put last under "", is the only extra left, so the title is null at `title.toString()`.
        val error = assertThrows(NullPointerException::class.java) { screen.setup() }
        // The first stack frame in MessageActivity names the method that threw.
        assertEquals("setupContent", error.stackTrace.first { it.className == MessageActivity::class.java.name }.methodName)
    }

    /** The group's screen as it runs when the hidden key holds its title. */
    private fun group() = Robolectric.buildActivity(
        MessageActivity::class.java, Intent(app, MessageActivity::class.java).putExtra("", "Red Packet Group")
    )

    @Test
    fun groupShowsItsMessagesAndARedPacketOpensTheMessageDialogWhoseRewardTurnsItOpened() {
        // setup() runs create, start and resume, so the title is bound from the intent before the
        // view lookups.
        val screen = group().setup().get()
        assertEquals("Red Packet Group", screen.findViewById<TextView>(R.id.chat_message_title)!!.text.toString())
        // The messages come from the message database, which stops at Room (below): give the list its rows.
        val list = screen.findViewById<RecyclerView>(R.id.chat_message_list)!!
        val adapter = list.adapter as ChatRpAdapter
        // Three rows whose fields select the three row layouts checked below: text, photo, and red
        // packet.
        adapter.updateItems(
            listOf(
                GroupMessage(1, 2, 1, "Ann", null, "Hello", null),
                GroupMessage(2, 3, 3, "Bob", null, null, null),
                GroupMessage(3, null, 2, "Cat", null, null, null)
            ), false
        )
        // Lets the RecyclerView lay out the new rows, so findViewHolderForAdapterPosition finds
        // their holders.
        idle()
        // Looks up a child view of the row at adapter position i. The two !! fail the test if the
        // row is not laid out or lacks that view.
        fun row(i: Int, id: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)!!
        assertEquals("Hello", (row(0, R.id.chat_rp_message) as TextView).text.toString())
        assertEquals(View.GONE, row(0, R.id.chat_rp_image).visibility)
        assertEquals(View.VISIBLE, row(1, R.id.chat_rp_photo).visibility)
        assertEquals(View.GONE, row(1, R.id.chat_rp_message).visibility)
        val packet = row(2, R.id.chat_rp_image) as ImageView
        // createdFromResId tells which drawable resource the image was set from.
        assertEquals(R.drawable.msg_rp, shadowOf(packet.drawable).createdFromResId)

        packet.performClick()
        idle()
        // single fails the test unless exactly one BaseRewardDialogFragment is attached.
        val dialog = screen.supportFragmentManager.fragments.single { it is BaseRewardDialogFragment<*> } as BaseRewardDialogFragment<*>
        assertTrue(dialog.isAdded)
        // The activity itself is the dialog's listener, so onReward below reaches the screen's own
        // handling.
        assertTrue(dialog.rewardListener === screen)

        // The dialog's reward turns the packet opened (type 6): it shows opened and no longer opens a dialog.
        dialog.rewardListener!!.onReward()
        idle()
        // The change is kept in the adapter's item list, and the row rebinds from it after idling.
        assertEquals(6, adapter.items[2].type)
        val opened = row(2, R.id.chat_rp_image) as ImageView
        assertEquals(R.drawable.msg_rp_opened, shadowOf(opened.drawable).createdFromResId)
        // No click listener remains, so the opened packet cannot open a second dialog.
        assertFalse(opened.hasOnClickListeners())
    }

    @Test
    fun groupPlaysItsStartSoundAndItsRestartSoundOnReturn() {
        val controller = group().setup()
        // presenter$delegate is the backing field Kotlin generates for a `by lazy` property named
        // presenter. Reading value returns the instance, creating it if it does not exist yet.
        val delegate = MessageActivity::class.java.getDeclaredField("presenter\$delegate").apply { isAccessible = true }
        val playback = (delegate.get(controller.get()) as Lazy<*>).value as PlaybackController
        // The controller's private SoundPool is read so its shadow can be told about loads and
        // asked about plays.
        val pool = PlaybackController::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(playback) as SoundPool

        // Robolectric's shadow pool reports a load as complete only when notified, so the play is
        // checked right after the notification.
        shadowOf(pool).notifyResourceLoaded(R.raw.chat_start_sound, true)
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.chat_start_sound))
        // Pausing, stopping and restarting the activity drives onRestart, where the restart sound
        // is expected.
        controller.pause().stop().restart()
        shadowOf(pool).notifyResourceLoaded(R.raw.chat_restart_sound, true)
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.chat_restart_sound))
    }

    @Test
    fun messageDatabaseStopsWhereRoomBuildsItUnderTheHiddenEmptyName() {
        // Reading messageDao makes the singleton build its Room database. A first stack frame
        // inside Room shows that the builder itself threw.
        val error = assertThrows(IllegalArgumentException::class.java) { MessageDbLoader.instance.messageDao }
        assertEquals("androidx.room.Room", error.stackTrace[0].className)
    }
}
