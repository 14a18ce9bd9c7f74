/*
 * Friend requests, contacts and friend cards are exercised as different seeded users in turn, with
 * loginAs switching the app's account between steps. Some tests build state through the app's
 * screens, others set it up first through befriend on the server. Screens are built as Robolectric
 * activities, and the activity each tap starts is taken from the shadow's started-activity queue
 * and built in turn. Results are checked through the texts in list rows, what the server stored,
 * or the toast shown.
 */
package com.basic.dimoclub.contact

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.ImTestBase
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.contact.activity.ContactApplyActivity
import com.basic.dimoclub.contact.activity.ContactApplyCheckActivity
import com.basic.dimoclub.contact.activity.ContactApplyListActivity
import com.basic.dimoclub.contact.activity.ContactUserInfoActivity
import com.basic.dimoclub.contact.fragment.ContactFragment
import com.basic.dimoclub.model.LocationItemUser
import app.pop.LocationUserPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Contacts between the seeded users 1 (张敏) and 2 (李强). */
@RunWith(RobolectricTestRunner::class)
class ContactTest : ImTestBase() {
    /**
     * Read afresh on each use; the application is the context that tapping a contacts row starts
     * its activity from.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Each call shows a new ContactFragment in its own activity and returns that fragment's list.
     */
    private fun contacts() = show(ContactFragment()).binding.chatRecyclerView

    /** A note of two lines unfolds on a tap of the request row's fold control, still showing the note. */
    @Test
    fun aTwoLineRequestNoteUnfoldsWhole() {
        // The newline makes the note two lines long, which is what gives its row a fold control.
        val note = "我是张敏\n上周车队例会上认识的"
        loginAs(1, "张敏")
        // The request screen is aimed at user 2 through its id extra.
        val apply = Robolectric.buildActivity(ContactApplyActivity::class.java,
            Intent(app, ContactApplyActivity::class.java).putExtra(ContactApplyActivity.EXTRA_BUNDLE_ID, "2")).setup().get()
        apply.binding.editText.setText(note)
        apply.binding.send.performClick()
        // The screen finishing is the sign that the request was sent and accepted by the server.
        waitUntil { apply.isFinishing }

        loginAs(2, "李强")
        val requests = Robolectric.buildActivity(ContactApplyListActivity::class.java, Intent(app, ContactApplyListActivity::class.java)).setup().get()
        val rows = requests.binding.recyclerView.recyclerView
        waitUntil { rows.texts(R.id.content) == listOf(note) }
        // accepting reloads the list; the row, laid out by now, gets its fold control
        rows.getChildAt(0).findViewById<android.view.View>(R.id.check).performClick()
        // The check screen is built from the intent the request list started when its row's check
        // view was tapped.
        val check = Robolectric.buildActivity(ContactApplyCheckActivity::class.java, shadowOf(requests).nextStartedActivity).setup().get()
        check.binding.confirm.performClick()
        // Being lazy, the lookup first runs inside the wait below; if the row is not there yet,
        // the lookup throws, nothing is cached and the next pass tries again.
        val fold by lazy { rows.getChildAt(0).findViewById<android.view.View>(R.id.fold) }
        waitUntil { fold.visibility == android.view.View.VISIBLE }
        fold.performClick()
        // After unfolding, the row still holds the whole two-line note.
        assertEquals(listOf(note), rows.texts(R.id.content))
    }

    /** 张敏 asks 李强, who accepts with an alias; each then has the other in contacts. */
    @Test
    fun requestAcceptedWithAliasShowsOnBothSides() {
        loginAs(1, "张敏")
        val apply = Robolectric.buildActivity(ContactApplyActivity::class.java,
            Intent(app, ContactApplyActivity::class.java).putExtra(ContactApplyActivity.EXTRA_BUNDLE_ID, "2")).setup().get()
        // The note starts filled in, built from the name loginAs stored.
        assertEquals("我是张敏", apply.binding.editText.text.toString())
        apply.binding.send.performClick()
        waitUntil { apply.isFinishing }
        // The server holds exactly one application, from user 1 to user 2.
        assertEquals(listOf(1L to 2L), server.store.applications.rows.map { it["applicant"] to it["recipient"] })

        loginAs(2, "李强")
        val list = contacts()
        // Only the request entry has a number view; showing 1 means the pending request has
        // reached user 2's contacts.
        waitUntil { list.texts(R.id.number) == listOf("1") }
        // Row 0 is the request entry, and the list it opens is started from the application
        // context.
        list.getChildAt(0).performClick()
        val requests = Robolectric.buildActivity(ContactApplyListActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val rows = requests.binding.recyclerView.recyclerView
        // The request row names the applicant, so user 2 sees who asked.
        waitUntil { rows.texts(R.id.name) == listOf("张敏") }
        assertTrue("the request list has no height", requests.binding.recyclerView.root.height > 0)
        rows.getChildAt(0).findViewById<android.view.View>(R.id.check).performClick()
        val check = Robolectric.buildActivity(ContactApplyCheckActivity::class.java, shadowOf(requests).nextStartedActivity).setup().get()
        check.binding.editText.setText("敏姐")
        // The alias typed here is what user 2 sees for user 1 afterwards.
        check.binding.confirm.performClick()
        waitUntil { check.isFinishing }

        // The same list from before reloads for each new login. It then shows the request entry, a
        // section letter and the friend: user 1 sees user 2's own name, and user 2 sees the alias.
        loginAs(1, "张敏")
        waitUntil { list.texts(R.id.content) == listOf("好友申请", "L", "李强") }
        loginAs(2, "李强")
        waitUntil { list.texts(R.id.content) == listOf("好友申请", "Z", "敏姐") }
    }

    /** Search finds friends by the alias given to them. */
    @Test
    fun searchFindsFriendsByAlias() {
        // User 2 accepts both requests and gives each friend an alias.
        befriend(1, 2, "敏姐")
        befriend(3, 2, "芳芳")
        loginAs(2, "李强")
        val fragment = show(ContactFragment())
        val list = fragment.binding.chatRecyclerView
        // Friends are listed under their aliases in section order, each section letter row before
        // its friend.
        waitUntil { list.texts(R.id.content) == listOf("好友申请", "W", "芳芳", "Z", "敏姐") }
        fragment.binding.searchEdit.setText("芳")
        // Typing one character of an alias leaves only that friend and its section letter.
        waitUntil { list.texts(R.id.content) == listOf("W", "芳芳") }
    }

    /** A friend's card shows my alias and their name, and opens the chat with them. */
    @Test
    fun friendCardOpensTheChat() {
        befriend(1, 2, "敏姐")
        loginAs(2, "李强")
        val card = Robolectric.buildActivity(ContactUserInfoActivity::class.java,
            Intent(app, ContactUserInfoActivity::class.java).putExtra(ContactUserInfoActivity.EXTRA_BUNDLE_ID, "1")).setup().get()
        // Once the card has loaded, it shows the alias user 2 gave, not user 1's own name.
        waitUntil { card.binding.nickname.text.toString() == "敏姐" }
        card.binding.send.performClick()
        val chat = shadowOf(card).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // The chat is opened for the card's user id.
        assertEquals("1", chat.getStringExtra(ChatActivity.KEY_USER_ID))
    }

    /** A nearby user's card offers a stranger a friend request, and a friend the chat. */
    @Test
    fun nearbyUserCardAsksOrChats() {
        loginAs(2, "李强")
        // Built without extras; it serves only as the window the popup cards are shown on.
        val host = Robolectric.buildActivity(ContactUserInfoActivity::class.java).setup().get()
        fun tapCard(): Intent {
            val card = LocationUserPopWindow(host, LocationItemUser(userId = "3", nickName = "王芳"))
            card.show(host)
            // The tap is repeated on each pass until a start is recorded; peek leaves that start
            // in the queue for the next line to take.
            waitUntil { card.contentView.findViewById<android.view.View>(R.id.confirm).performClick(); shadowOf(app).peekNextStartedActivity() != null }
            // Taking the intent empties the queue, so the second tapCard call sees only its own
            // start.
            return shadowOf(app).nextStartedActivity
        }
        val apply = tapCard()
        assertEquals(ContactApplyActivity::class.java.name, apply.component?.className)
        assertEquals("3", apply.getStringExtra(ContactApplyActivity.EXTRA_BUNDLE_ID))
        // Once the two are friends, the same card leads to the chat instead of a request.
        befriend(3, 2, "芳芳")
        assertEquals("3", tapCard().getStringExtra(ChatActivity.KEY_USER_ID))
    }

    /** A request to someone who is already a friend is refused: the server's reason shows and the screen stays. */
    @Test
    fun requestToAFriendShowsTheRefusal() {
        // User 2 asks and user 1 accepts, so user 1's later request goes to a friend.
        befriend(2, 1, "李强")
        loginAs(1, "张敏")
        val apply = Robolectric.buildActivity(ContactApplyActivity::class.java,
            Intent(app, ContactApplyActivity::class.java).putExtra(ContactApplyActivity.EXTRA_BUNDLE_ID, "2")).setup().get()
        apply.binding.send.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已经是好友" }
        // The refusal keeps the request screen open.
        assertEquals(false, apply.isFinishing)
    }
}
