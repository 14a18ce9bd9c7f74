/*
 * Each test logs in as one seeded user, drives the real ChatActivity through its views, then logs
 * in as the other user to check what reached them; login, waiting, screen hosting, row texts and
 * the IM calls come from ImTestBase. chat builds the activity for a peer id and runs it up to
 * resumed and visible, so it is loading its messages when it returns.
 */
package com.basic.dimoclub.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.chat.activity.ChatLocationActivity
import com.basic.dimoclub.chat.dialog.AudioRecorderDialog
import com.basic.dimoclub.chat.fragment.ChatConversationFragment
import com.basic.dimoclub.chat.util.RecorderUtil
import com.basic.dimoclub.utils.FileUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 1:1 chat between the seeded users 1 (张敏) and 2 (李强). */
@RunWith(RobolectricTestRunner::class)
class ChatTest : ImTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun chat(peer: String): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(app, ChatActivity::class.java).putExtra(ChatActivity.KEY_USER_ID, peer)).setup().get()

    private val ChatActivity.rows get() = binding.chatRecyclerView

    /** A text and a camera photo from 张敏 show in 李强's conversation list with an unread count, then in his chat. */
    @Test
    fun textAndPhotoReachThePeer() {
        loginAs(1, "张敏")
        val mine = chat("2")
        mine.binding.talkEditText.setText("你好")
        mine.binding.sendText.performClick()
        // The sent text must show as the only content row before the photo step starts.
        waitUntil { mine.rows.texts(R.id.content) == listOf("你好") }
        // FileProvider keeps each authority's roots in a static cache, while every test has new directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        mine.binding.chatCamera.performClick()
        // Clicking the camera starts an activity for a result, kept here to answer later; by then
        // the activity has made exactly one file in the chat image directory, as single below
        // requires.
        val capture = shadowOf(mine).nextStartedActivityForResult
        // The camera writes the photo into the file it is handed.
        File(FileUtils.getChatImageDir(mine)).listFiles()!!.single().writeBytes(Base64.decode(PNG, Base64.DEFAULT))
        // RESULT_OK with null data: the activity reads the photo from the file it created, which
        // the test filled just before.
        shadowOf(mine).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // Two rows: the text and the photo.
        waitUntil { mine.rows.adapter!!.itemCount == 2 }

        loginAs(2, "李强")
        val conversations = show(ChatConversationFragment()).binding.recyclerView
        // User 2 sees one conversation from user 1 with 2 unread, one for the text and one for the
        // photo.
        waitUntil { conversations.texts(R.id.name) == listOf("张敏") && conversations.texts(R.id.unread) == listOf("2") }
        // The last message is the photo, so the list shows the image label string as its content.
        assertEquals(listOf(app.getString(R.string.chat_image)), conversations.texts(R.id.content))
        val theirs = chat("1")
        waitUntil { theirs.rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("你好"), theirs.rows.texts(R.id.content))
        // Opening the chat marks it read, so the list's count drops to 0.
        waitUntil { conversations.texts(R.id.unread) == listOf("0") }
    }

    /** A voice message recorded by holding the talk button reaches the peer with its length. */
    @Test
    fun heldTalkButtonSendsVoice() {
        loginAs(1, "张敏")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mine = chat("2")
        // speak switches the input to the press-to-talk button.
        mine.binding.speak.performClick()
        val talk = mine.binding.pressSpeak
        val down = SystemClock.uptimeMillis()
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // 600 simulated ms of holding open the recorder dialog, which the test then finds by its
        // tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val dialog = mine.supportFragmentManager.findFragmentByTag("AudioRecorderDialog") as AudioRecorderDialog
        // MediaRecorder under Robolectric records nothing: the test writes the file the recorder names.
        val recorder = AudioRecorderDialog::class.java.getDeclaredField("audioRecorder\$delegate")
            .apply { isAccessible = true }.get(dialog) as Lazy<*>
        // audioRecorder$delegate is the field Kotlin makes for a lazy property; value returns the
        // recorder, creating it if needed, and the test fills its named output file with 256
        // bytes.
        File((recorder.value as RecorderUtil).outputPath!!).writeBytes(ByteArray(256))
        // Three more simulated seconds pass while the button stays down, about 3.6 s since the
        // press in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val up = SystemClock.uptimeMillis()
        // The up event keeps the down time, so it ends the same gesture.
        talk.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitUntil { mine.rows.texts(R.id.audio_recorder_text) == listOf("3″") }

        loginAs(2, "李强")
        val theirs = chat("1")
        waitUntil { theirs.rows.texts(R.id.audio_recorder_text) == listOf("3″") }
    }

    /** Letting go of the talk button at once is too short: a hint shows and nothing is sent. */
    @Test
    fun tooShortVoiceIsNotSent() {
        loginAs(1, "张敏")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mine = chat("2")
        mine.binding.speak.performClick()
        val down = SystemClock.uptimeMillis()
        mine.binding.pressSpeak.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Only 600 simulated ms pass before letting go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        mine.binding.pressSpeak.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.speak_time_too_short) }
        assertEquals(0, server.store.messages.rows.size)
    }

    /** A location 李强 sends while 张敏's chat is open arrives there as a bubble; tapping it opens the place on the map. */
    @Test
    fun locationArrivesInTheOpenChatAndOpensTheMap() {
        // Static map images for the location bubble load from the test's server; the property is
        // cleared at the end of the test.
        System.setProperty("dimoclub.amap", server.url)
        loginAs(1, "张敏")
        val mine = chat("2")
        // User 2 sends through the IM call directly while user 1's chat stays open, so the message
        // must arrive live.
        im(2, "msg/send", mapOf("receiverId" to "1", "messageType" to "LOCATION",
            "attachment" to mapOf("latitude" to 31.2304, "longitude" to 121.4737, "address" to "上海市黄浦区人民广场")))
        waitUntil { mine.rows.texts(R.id.title) == listOf("上海市黄浦区人民广场") }
        // Tapping the first row's card must start ChatLocationActivity with the message's
        // latitude.
        mine.rows.getChildAt(0).findViewById<android.view.View>(R.id.card).performClick()
        val map = shadowOf(mine).nextStartedActivity
        assertEquals(ChatLocationActivity::class.java.name, map.component?.className)
        assertEquals(31.2304, map.getDoubleExtra(ChatLocationActivity.EXTRA_LATITUDE, 0.0), 0.0)
        System.clearProperty("dimoclub.amap")
    }

    companion object {
        /** A 1×1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
