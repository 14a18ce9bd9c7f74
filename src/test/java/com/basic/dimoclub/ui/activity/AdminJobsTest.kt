/*
 * Drives the organisation and channel administration screens under Robolectric against a
 * StubServer, checking both what the views show and what the server's store holds afterwards. Each
 * test gets its own server on a free port, whose URL reaches the app through the dimoclub.server
 * system property, with the token "admin" mapped to user 1 and logged in. Requests answer on other
 * threads, so every check that depends on a server reply goes through until, which pumps the main
 * looper. Moving between screens is simulated: the intent an activity started is read with next,
 * launched with open, and its result is handed back through receiveResult.
 */
package com.basic.dimoclub.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.basic.dimoclub.viewmodel.CompleteDataVM
import java.io.File
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Organisation and channel administration through the screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    /**
     * Created in start and stopped in stop for every test; assertions read its store directly and
     * start seeds it.
     */
    private lateinit var server: StubServer

    @Before fun start() {
        // Port 0 lets the system pick any free port; server.url carries the chosen one.
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        ApplicationProvider.getApplicationContext<App>()
        server.store.tokens["admin"] = 1L          // user 1 created organisation 1 and its channels
        // Requests only act as user 1 if this token matches the key just put into the store's
        // tokens.
        App.tokenManager.setAuthToken("admin")
    }

    /**
     * Koin is stopped so that the next test's application can start it again, and the property is
     * cleared so no later test reaches a stopped server.
     */
    @After fun stop() {
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * Long, Int and Boolean extras keep their types, so the screen can read them with getLongExtra
     * and the like. Any other value is stored as its string: "groupId" to
     * moderators["id"].toString() arrives as a String extra.
     */
    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>): A =
        open(Intent(ApplicationProvider.getApplicationContext(), type).apply {
            extras.forEach { (k, v) -> when (v) { is Long -> putExtra(k, v); is Int -> putExtra(k, v); is Boolean -> putExtra(k, v); else -> putExtra(k, v.toString()) } }
        })

    /**
     * Loads the activity class named in the intent's component, so an intent taken from
     * nextStartedActivity can be launched as a real activity; setup() takes it through create,
     * start and resume. An intent without a component fails on the !!.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    private fun until(what: String, cond: () -> Boolean) {
        // Each of up to 1000 rounds advances the looper clock by 50 ms, checks the condition, then
        // sleeps 10 ms of real time so network threads can answer.
        val looper = shadowOf(Looper.getMainLooper())
        // once it holds, a second more lets the refresh layout finish its animation, as a person would wait
        repeat(1000) { looper.idleFor(Duration.ofMillis(50)); if (cond()) return looper.idleFor(Duration.ofSeconds(1)); Thread.sleep(10) }
        // The latest toast is in the message because the screens report failed requests through
        // toasts.
        throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView leaf, EditTexts and
     * Buttons included; other leaves contribute nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Each call consumes one started intent, so two calls in a row return two successive starts.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Both row clicks are checked only by the class of the activity each one starts; neither
     * activity is launched.
     */
    @Test fun organisationDetailsShowTheOrganisationAndOpenItsAdministration() {
        val a = open(TissueDescActivity::class.java)
        until("organisation") { a.binding.phoneValue.text == "嘀盟车友会" }
        assertEquals("组织成员 3", a.binding.channelNumberValue.text)
        a.binding.cl6.performClick()
        assertEquals(ChannelManagerActivity::class.java.name, next(a).component!!.className)
        a.binding.cl5.performClick()
        assertEquals(TypeGroupActivity::class.java.name, next(a).component!!.className)
    }

    /**
     * Seeds no channel: the manager begins with the two channels of organisation 1, so the new one
     * becomes the third row.
     */
    @Test fun channelCreatedShowsInTheListAndIsGoneAfterDelete() {
        val manager = open(ChannelManagerActivity::class.java, "tissue_id" to 1L)
        until("channel list") { manager.binding.rv.adapter!!.itemCount == 2 }
        manager.binding.appBar.barSetIv2.performClick()
        val addIntent = next(manager)
        val add = open<EditChannelActivity>(addIntent)
        add.binding.tvNameValue.setText("新频道")
        add.binding.ivAvatar.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))   // a picked icon shows here
        val upload = ViewModelProvider(add)[CompleteDataVM::class.java]   // and is uploaded, as the picker's callback does
        upload.updateFile(File(ApplicationProvider.getApplicationContext<App>().cacheDir, "icon.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        // The icon must be uploaded before saving, since a channel without an icon is refused (see
        // aChannelWithoutNameIsRefused).
        until("icon uploaded") { upload.updateFile.value?.isSuccess == true }
        add.binding.clType.performClick()
        val chooseIntent = next(add)
        val choose = open<ChooseChannelTypeActivity>(chooseIntent)
        // The second row of the type list is the type the server must then store as COUPON.
        choose.binding.rv.getChildAt(1).performClick()
        choose.binding.btnNext.performClick()
        // Delivers the chooser's result as the answer to the exact intent add started, which is
        // how add fills in its type field.
        shadowOf(add).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        assertEquals("服务与核销", add.binding.tvTypeValue.text)
        add.binding.btnNext.performClick()
        until("channel saved") { add.isFinishing }
        // The store's first returns null when no row matches, so the !! fails the test if the
        // channel was not saved.
        assertEquals("COUPON", server.store.channels.first { it["channelName"] == "新频道" }!!["channelType"])
        assertTrue(server.store.channels.first { it["channelName"] == "新频道" }!!["icon"].toString().contains("/files/"))
        shadowOf(manager).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        until("new channel listed") { "新频道" in texts(manager.binding.rv) }

        // Child 2 is the row added above, after the two seeded channels.
        manager.binding.rv.getChildAt(2).performClick()
        val editIntent = next(manager)
        val edit = open<EditChannelActivity>(editIntent)
        until("channel loaded") { edit.binding.tvNameValue.text.toString() == "新频道" }
        edit.binding.tvRemove.performClick()
        until("channel deleted") { edit.isFinishing }
        // Deletion removes the row from the store, so the lookup now finds nothing.
        assertEquals(null, server.store.channels.first { it["channelName"] == "新频道" })
        shadowOf(manager).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        until("list without it") { manager.binding.rv.adapter!!.itemCount == 2 && "新频道" !in texts(manager.binding.rv) }
    }

    /**
     * Validation runs in order, name first and icon second, and the refused save sends nothing:
     * the store keeps its three seeded channel rows.
     */
    @Test fun aChannelWithoutNameIsRefused() {
        val add = open(EditChannelActivity::class.java, "add" to true, "tissue_id" to 1L)
        add.binding.btnNext.performClick()
        assertEquals("请输入频道名称", ShadowToast.getTextOfLatestToast())
        add.binding.tvNameValue.setText("新频道")
        add.binding.btnNext.performClick()
        assertEquals("请上传频道图标", ShadowToast.getTextOfLatestToast())
        assertEquals(3, server.store.channels.rows.size)
    }

    @Test fun aSeededChannelIsRenamed() {
        val edit = open(EditChannelActivity::class.java, "channel_id" to 1L, "tissue_id" to 1L)
        until("channel loaded") { edit.binding.tvNameValue.text.toString() == "车友话题" }
        edit.binding.tvNameValue.setText("车友交流")
        edit.binding.btnNext.performClick()
        until("channel saved") { edit.isFinishing }
        // The rename is checked on the seeded channel with id 1.
        assertEquals("车友交流", server.store.channels[1L]!!["channelName"])
    }

    /**
     * Looks up a group of channel 1 by name; the !! fails the test when the group is missing.
     */
    private fun group(name: String) = server.store.chGroups.first { it["groupName"] == name && it["channelId"] == 1L }!!

    /** Opens what [a] started for a result, lets [act] work on it, and hands its result back to [a]. */
    private fun <B : Activity> roundTrip(a: Activity, act: (B) -> Unit) {
        val intent = next(a)
        val b = open<B>(intent)
        act(b)
        until("${b.javaClass.simpleName} closes") { b.isFinishing }
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(b).resultIntent)
    }

    @Test fun channelGroupIsSavedWithItsPermissions() {
        val groups = open(TypeGroupActivity::class.java, "list_type" to 1, "channel_id" to 1L)
        until("groups") { "版主" in texts(groups.binding.rv) }
        groups.binding.appBar.barSetIv2.performClick()
        roundTrip<GroupEditActivity>(groups) { edit ->
            edit.binding.tvNameValue.setText("司机组")
            edit.binding.clPermission.performClick()
            roundTrip<GroupPermissionActivity>(edit) { perm ->
                perm.binding.checkBox1.isChecked = true
                perm.binding.checkBox3.isChecked = true
                perm.binding.appBar.barBtnPost.performClick()
            }
            // The value shows how many permission boxes were checked: two here.
            assertEquals("2", edit.binding.tvPermissionValue.text)
            edit.binding.btnNext.performClick()
        }
        // The permissions are stored as a list in the order of the two checked boxes.
        assertEquals(listOf("FORBIT_PUB", "FORBIT_COMMON"), group("司机组")["perms"])
        until("new group listed") { "司机组" in texts(groups.binding.rv) }
    }

    @Test fun groupMemberIsRemovedAndAnOutsiderRefused() {
        val moderators = group("版主")
        val a = open(GroupUserEditActivity::class.java, "list_type" to 1, "channel_id" to 1L, "groupId" to moderators["id"].toString())
        until("members") { "张敏" in texts(a.binding.rv) }
        // Removes the first listed member; the empty set that follows shows the moderator group
        // held only that one member.
        a.binding.rv.getChildAt(0).findViewById<View>(R.id.item_remove).performClick()
        until("removed") { ShadowToast.getTextOfLatestToast() == "移除成功" }
        assertTrue(server.store.setOf(moderators, "members").isEmpty())
        a.binding.appBar.barBtnPost.performClick()         // the screen adds one fixed user id
        until("refused") { ShadowToast.getTextOfLatestToast() == "该用户不是组织成员" }
    }

    @Test fun organisationMembersAreListedAndSearched() {
        val a = open(ChannelUserActivity::class.java, "list_type" to 0, "tissue_id" to 1L)
        // The member list shows group headings alongside member names, so the heading text is
        // expected too.
        until("members") { texts(a.binding.rv).containsAll(listOf("管理组", "张敏", "李强")) }
        a.binding.searchEdit.setText("李")
        // Search runs on the keyboard's search action, not on each typed character.
        a.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("search result") { "李强" in texts(a.binding.rv) && "张敏" !in texts(a.binding.rv) }
    }

    @Test fun channelNameCardShowsTheChannel() {
        val a = open(ChannelNameActivity::class.java, "list_type" to 1, "channel_id" to 1L)
        until("name card") { a.binding.itemTitle.text == "车友话题" }
        assertEquals("嘀盟车友会", a.binding.tvTissueValue.text)
        assertEquals("张敏", a.binding.tvCreateNameValue.text)
    }

    @Test fun channelDetailsSaveMyPinSetting() {
        val a = open(ChannelDescActivity::class.java, "channel_id" to 1L)
        until("channel") { a.binding.phoneValue.text == "车友话题" }
        a.binding.ivTodo4.performClick()
        // chUser(1L, 1L) is user 1's row in channel 1, where the pin is kept as topFlag.
        until("pinned") { server.store.chUser(1L, 1L)["topFlag"] == 1 }
        a.binding.cl7.performClick()
        assertEquals(TopicBlockActivity::class.java.name, next(a).component!!.className)
    }

    @Test fun channelViewersAndAuthAreSaved() {
        val a = open(AuthManagerActivity::class.java, "channel_id" to 1L)
        // Waits until the switch shows off and groupIds has loaded, so the clicks below act on the
        // loaded settings.
        until("permission") { !a.binding.ivSwitch.isChecked && a.groupIds != null }
        a.binding.cl1.performClick()
        roundTrip<BlockPermissionActivity>(a) { pick ->
            until("groups") { "版主" in texts(pick.binding.rv) }
            (0 until pick.binding.rv.childCount).map { pick.binding.rv.getChildAt(it).findViewById<CheckBox>(R.id.checkbox_item) }
                .first { it.text == "版主" }.performClick()
            pick.binding.appBar.barBtnPost.performClick()
        }
        // With one group picked, groupIds holds just that group's id as a string.
        until("viewers saved") { server.store.channels[1L]!!["groupIds"] == group("版主")["id"].toString() }
        a.binding.ivSwitch.performClick()
        until("auth on") { server.store.channels[1L]!!["needAuth"] == true }
    }

    @Test fun channelRuleIsSavedAndReadBack() {
        val a = open(ChannelRuleActivity::class.java, "channel_id" to 1L)
        // The keyword count reads zero before any keyword is added.
        until("rule") { a.binding.keywordValue.text == "0个" }
        a.binding.switchUrl.performClick()
        until("links refused") { server.store.channels[1L]!!["allowUrl"] == false }
        a.binding.cl1.performClick()
        roundTrip<EditChannelRuleActivity>(a) { edit ->
            edit.binding.appBar.barSetIv2.performClick()
            until("new keyword row") { edit.binding.rv.childCount == 1 }
            edit.binding.rv.getChildAt(0).findViewById<EditText>(R.id.item_edit).setText("广告")
            // The editor is closed with finish() and has no save button; the keyword still reaches
            // the server, as the assertion below checks.
            edit.finish()
        }
        until("keyword read back") { a.binding.keywordValue.text == "1个" }
        assertEquals("广告", server.store.channels[1L]!!["keywords"])
    }

    @Test fun topicIsSavedAndReadBackAndTheDefaultTopicCannotBeDeleted() {
        val a = open(TopicBlockActivity::class.java, "channel_id" to 1L)
        until("topics") { texts(a.binding.rv).containsAll(listOf("综合", "路况")) }
        a.binding.appBar.barSetIv2.performClick()
        roundTrip<EditBlockActivity>(a) { edit ->
            edit.binding.tvNameValue.setText("二手车")
            edit.binding.clPermission.performClick()
            roundTrip<BlockPermissionActivity>(edit) { pick ->
                until("groups") { pick.binding.rv.childCount == 2 }
                // Checks only the first of the two groups, so the topic read back shows a
                // permission count of 1.
                pick.binding.rv.getChildAt(0).findViewById<CheckBox>(R.id.checkbox_item).performClick()
                pick.binding.appBar.barBtnPost.performClick()
            }
            edit.binding.btnNext.performClick()
        }
        val saved = server.store.topics.first { it["topicName"] == "二手车" }!!
        until("topic listed") { "二手车" in texts(a.binding.rv) }
        val read = open(EditBlockActivity::class.java, "topicId" to saved["id"].toString(), "channel_id" to 1L)
        until("topic read back") { read.binding.tvNameValue.text.toString() == "二手车" }
        assertEquals("1", read.binding.tvPermissionValue.text)
        // A topic that was added can be removed, while the channel's default topic below hides its
        // remove button.
        assertEquals(View.VISIBLE, read.binding.tvRemove.visibility)

        (0 until a.binding.rv.childCount).map { a.binding.rv.getChildAt(it) }.first { "综合" in texts(it) }.performClick()   // the channel's default topic
        val default = open<EditBlockActivity>(next(a))
        until("default topic") { default.binding.tvNameValue.text.toString() == "综合" }
        assertEquals(View.GONE, default.binding.tvRemove.visibility)
    }

    @Test fun invitationShowsItsQrCodeSharesAndSaves() {
        // the server waits until the screen is laid out: the QR code is drawn at the width the view has when the link arrives
        val a = synchronized(server.store) { open(InviteActivity::class.java).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // The QR code is drawn only once the link has arrived, so a drawable shows that both the
        // request and the drawing have finished.
        until("qr code") { a.binding.ivQrcode.drawable != null }
        a.binding.appBar.barSetIv2.performClick()
        until("share dialog") { a.supportFragmentManager.findFragmentByTag("ShareDialog") != null }
        // The share dialog must be wider than half the screen.
        assertTrue("share targets readable across the screen", a.supportFragmentManager.findFragmentByTag("ShareDialog")!!.requireView().width > a.binding.root.width / 2)
        // Granted up front so saving proceeds without a permission prompt.
        shadowOf(a.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        a.binding.tvSave.performClick()
        // insertStatements records the inserts made through the content resolver; an insert into
        // the external images collection means the picture reached the gallery.
        until("saved to the gallery") { shadowOf(a.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
    }
}
