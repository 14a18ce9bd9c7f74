/*
 * Two other accounts each send user 1 a message, user 3's last, so user 1's conversation list
 * opens with user 3's row first. The test then pins the second row from its long-press popup and
 * waits for it to move to the top. It then deletes the new second row through the same popup and a
 * confirmation dialog, and waits until only one row remains.
 */
package com.basic.dimoclub.chat

import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.fragment.ChatConversationFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The conversation list: pin and delete from a row's long-press menu. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest : ImTestBase() {

    @Test
    fun pinAndDeleteConversation() {
        im(2, "msg/send", mapOf("receiverId" to "1", "text" to "早"))
        // The pause keeps the two sends from landing in the same millisecond, so the newest-first
        // order the list is checked against cannot rest on a tie.
        Thread.sleep(5)
        im(3, "msg/send", mapOf("receiverId" to "1", "text" to "晚上好"))
        loginAs(1, "张敏")
        val fragment = show(ChatConversationFragment())
        val list = fragment.binding.recyclerView
        waitUntil { list.texts(R.id.name) == listOf("王芳", "李强") }

        // Row 1 is user 2's conversation here. Its popup's top action lifts it above the newer
        // one, which is how the wait below tells the pin took effect.
        list.getChildAt(1).performLongClick()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.top).performClick()
        waitUntil { list.texts(R.id.name) == listOf("李强", "王芳") }

        // After the pin, row 1 is user 3's conversation, so this deletion leaves only user 2's
        // row.
        list.getChildAt(1).performLongClick()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.delete).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm).performClick()
        waitUntil { list.texts(R.id.name) == listOf("李强") }
    }
}
