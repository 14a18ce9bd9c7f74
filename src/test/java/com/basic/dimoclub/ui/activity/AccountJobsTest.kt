/*
 * Runs the account jobs (consent, WeChat and phone login, picking an organisation, the profile,
 * report, settings, logout, phone change and update) through the app's screens against a
 * StubServer started for each test. Activities are built by Robolectric. Intents read from
 * nextStartedActivity are reopened with open(), and until() advances the main looper while the
 * server answers on other threads. Tests that need a session call signIn, which logs in through
 * Repository with the code the server stored and saves the token and phone the way the screens
 * expect.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.dialog.CheckVersionDialog
import com.basic.dimoclub.dialog.PrivacyPolicyDialog
import com.basic.dimoclub.dialog.ReportDialog
import com.basic.dimoclub.dialog.RoundedWhiteDialog
import com.basic.dimoclub.model.PhoneCodeData
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account jobs run through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: StubServer
    private val app: App get() = ApplicationProvider.getApplicationContext()
    /**
     * A number with no stored user, so logging in with it creates a new user who must still
     * complete a profile.
     */
    private val newPhone = "13900000009"

    @Before
    fun setUp() {
        // Port 0 takes a free port, and the app is pointed at it through the dimoclub.server
        // property.
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
    }

    @After
    fun tearDown() {
        // runs what the test left posted: a channel's value still pending (postValue) would hold its later posts back
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /** Runs the main thread (and its clock) until [done] holds: the server answers on other threads. */
    private fun until(done: () -> Boolean) {
        // Allows up to 1000 rounds, each advancing the looper clock by 50 ms and sleeping 10 ms,
        // which is about 50 s of looper time and at least 10 s of real time before failing.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("the app did not get there")
    }

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity hands out each started intent once, so the loop keeps asking until
        // one appears.
        until { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * setClass points an intent taken from nextStartedActivity at the given type, and setup()
     * takes the activity through create, start and resume.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        var found: T? = null
        // Looks through the top-level fragments and their direct children only; a dialog nested
        // deeper would not be found.
        until { found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull(); found != null }
        return found!!
    }

    /** Logs [phone] in through the app's repository with the code the server printed. */
    private fun signIn(phone: String): PhoneCodeData = runBlocking {
        // A fresh Repository asks for a code, which the server stores under the phone, then logs
        // in with that code; data!! fails the test if the login is refused.
        val repository = Repository()
        repository.loadPhoneCode(phone)
        repository.loginByPassword(phone, server.store.codes[phone]!!, null, null).data!!
    }.also {
        // Saves the token and phone as a login does, so screens opened next start signed in.
        App.tokenManager.setAuthToken(it.token!!)
        App.tokenManager.setPhoneNumber(phone)
    }

    /**
     * commit() writes at once, so the next LoginActivity already sees the terms as agreed and
     * shows no consent dialog.
     */
    private fun agree() = app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().putBoolean("agree", true).commit()

    /** Refusing the terms on first launch closes the login screen; accepting is kept; the links open WebActivity. */
    @Test
    fun consentRefusedOrKept() {
        val refused = open(LoginActivity::class.java)
        // Cancelling the first-launch consent closes the login screen.
        refused.shown<PrivacyPolicyDialog>().click(R.id.cancel)
        assertTrue(refused.isFinishing)

        val accepted = open(LoginActivity::class.java)
        accepted.shown<PrivacyPolicyDialog>().click(R.id.confirm)
        // Runs the work posted by confirm before the next launch checks whether the consent was
        // kept.
        shadowOf(Looper.getMainLooper()).idle()
        val again = open(LoginActivity::class.java)
        assertTrue(again.supportFragmentManager.fragments.none { it is PrivacyPolicyDialog })

        // The second clickable span of the terms text is the one expected to open the privacy
        // page's URL.
        val terms = again.findViewById<TextView>(R.id.tv_privacy_policy)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[1].onClick(terms) }
        val page = shadowOf(again).nextStartedActivity
        assertEquals("https://app.example/yszc.html", page.getStringExtra("url"))
        // The page intent must open WebActivity without failing.
        open(WebActivity::class.java, page)
    }

    /** Without the WeChat app the SDK's answer is shown; a code WeChat hands back to WXEntryActivity
     *  logs in, and a WeChat account no one has bound is asked to bind a phone. */
    @Test
    fun wechatLogin() {
        agree()
        val login = open(LoginActivity::class.java)
        // No WeChat app is installed under Robolectric, so the SDK's answer is shown as a toast.
        login.click(R.id.btn_vx)
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast())

        // Feeds WXEntryActivity an OK auth response with code c1; the login screen then starts the
        // bind-phone screen.
        open(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c1" })
        val bind = started(login)
        assertEquals(PhoneLoginActivity::class.java.name, bind.component!!.className)
        assertEquals(1, bind.getIntExtra("loginType", 0))
        // The openId is built from the code: c1 becomes wx_c1.
        assertEquals("wx_c1", bind.getStringExtra("openId"))
    }

    /** An empty or malformed phone and a wrong code are refused; the printed code logs a new user in,
     *  whose session is saved and who is sent to pick an organisation. */
    @Test
    fun phoneLogin() {
        agree()
        val login = open(LoginActivity::class.java)
        login.click(R.id.btn_phone)
        val screen = open(PhoneLoginActivity::class.java, shadowOf(login).nextStartedActivity)
        screen.click(R.id.btnGetCode)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // An 11-digit number that fails the phone check gets a different toast than an empty
        // field.
        screen.type(R.id.etPhoneNumber, "12345678901")
        screen.click(R.id.btnGetCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.etPhoneNumber, newPhone)
        screen.click(R.id.btnGetCode)
        // Both conditions are awaited, because the code request runs on other threads.
        until { server.store.codes[newPhone] != null && ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // 000000 is not the stored code, so the login is refused.
        screen.type(R.id.etCode, "000000")
        screen.click(R.id.btnNext)
        until { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        screen.type(R.id.etCode, server.store.codes[newPhone]!!)
        screen.click(R.id.btnNext)
        assertEquals(SelectTissueActivity::class.java.name, started(screen).component!!.className)
        assertNotNull(App.tokenManager.getAuthToken())
        // A successful phone login saves both the auth token and the IM token.
        assertNotNull(App.tokenManager.getTokenIm())
        assertEquals(newPhone, App.tokenManager.getPhoneNumber())
    }

    private fun pickFirstOrganisation(): Intent {
        val pick = open(SelectTissueActivity::class.java)
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView creates view holders only on layout, so measuring and laying it out at
        // 1080x1920 is needed before position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return started(pick)
    }

    /** A new user picks an organisation and must complete the profile; a user with one goes to the main screen. */
    @Test
    fun firstOrganisation() {
        signIn(newPhone)
        assertEquals(CompleteDataActivity::class.java.name, pickFirstOrganisation().component!!.className)
        // The picked organisation, id 1, is saved in the token manager.
        assertEquals(1L, App.tokenManager.getOrgInfo()!!.id)
        // A seeded user who already has a profile skips straight to the main screen.
        signIn("13800000002")
        assertEquals(MainActivity::class.java.name, pickFirstOrganisation().component!!.className)
    }

    /** The 嘀盟号 rule is checked before saving; an uploaded avatar saves the profile and opens the main screen. */
    @Test
    fun completeProfile() {
        val me = signIn(newPhone).userInfo.userId
        // Type 1 edits the 嘀盟号. The starting value ab has 2 characters, fewer than the 5 the rule
        // asks for, so the first save is refused.
        val edit = open(EditUserActivity::class.java, Intent().putExtra("type", 1).putExtra("value", "ab"))
        edit.click(R.id.bar_btn_post)
        assertEquals("请输入5-19位数字、字母或下划线", ShadowToast.getTextOfLatestToast())
        // new_user_9 has 10 characters, within 5 to 19, so this save reaches the server.
        edit.type(R.id.tv_edit, "new_user_9")
        edit.click(R.id.bar_btn_post)
        until { edit.isFinishing }
        assertEquals("new_user_9", server.store.users[me]!!["dimoNo"])

        val profile = open(CompleteDataActivity::class.java, Intent().putExtra("type", 0))
        assertEquals(listOf("头像", "嘀盟号", "昵称"), listOf(R.id.tv_avatar, R.id.tv_dm_number_label, R.id.tv_nike_name_label).map { profile.findViewById<TextView>(it).text.toString() })
        profile.click(R.id.cl_avatar)
        val choose = shadowOf(profile).nextStartedActivity
        assertEquals(ChooseSingleImageActivity::class.java.name, choose.component!!.className)
        // Writes an 8x8 PNG into the cache directory to serve as the picked picture.
        val picture = File(app.cacheDir, "avatar.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The preview is opened directly with the file's URI and the Portrait action; uploading
        // finishes it with a result intent that carries the URL.
        val preview = open(PreviewSingleImageActivity::class.java,
            Intent().putExtra("imageUri", Uri.fromFile(picture).toString()).putExtra("type", 0).putExtra("action", "Portrait"))
        preview.click(R.id.tv_upload)
        until { preview.isFinishing }
        // The preview's result is handed to the profile screen as if the chooser had returned it.
        shadowOf(profile).receiveResult(choose, Activity.RESULT_OK, shadowOf(preview).resultIntent)
        assertEquals(MainActivity::class.java.name, started(profile).component!!.className)
        // The stored avatar is the URL the preview returned.
        assertEquals(shadowOf(preview).resultIntent.getStringExtra("url"), server.store.users[me]!!["avatar"])
    }

    /** The Me tab's report sends the text; an empty text is refused. */
    @Test
    fun reportSent() {
        signIn("13800000001")
        val main = open(MainActivity::class.java)
        main.click(R.id.navigation_me)
        // The report view exists only after the Me tab is shown, so the test waits for it.
        until { main.findViewById<View>(R.id.report) != null }
        main.click(R.id.report)
        val dialog = main.shown<ReportDialog>()
        dialog.click(R.id.confirm)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<EditText>(R.id.edit_text).setText("广告骚扰")
        dialog.click(R.id.confirm)
        // Waits for both the stored complaint and the dialog being dismissed.
        until { server.store.complaints.rows.any { it["content"] == "广告骚扰" } && !dialog.isAdded }
    }

    /** The agreements open WebActivity; logging out clears the session and opens login on a new task. */
    @Test
    fun settingsLogout() {
        signIn("13800000001")
        val settings = open(SettingActivity::class.java)
        assertEquals("13800000001", settings.findViewById<TextView>(R.id.phone_value).text.toString())
        settings.click(R.id.cl_user_term)
        assertEquals("https://www.app.example/fwxy.html", shadowOf(settings).nextStartedActivity.getStringExtra("url"))
        settings.click(R.id.delete_account)
        // Delete account only opens a confirmation dialog, which this test leaves unanswered.
        settings.shown<RoundedWhiteDialog>()

        settings.click(R.id.cl_logout)
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login intent must carry exactly these two flags, so the old task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertNull(App.tokenManager.getAuthToken())
        assertTrue(settings.isFinishing)
    }

    /** The settings' phone row changes the bound phone with the code sent to the new number. */
    @Test
    fun changePhone() {
        val me = signIn("13800000001").userInfo.userId
        val settings = open(SettingActivity::class.java)
        // The phone row reuses PhoneLoginActivity to change the bound number.
        settings.click(R.id.cl_phone)
        val screen = open(PhoneLoginActivity::class.java, shadowOf(settings).nextStartedActivity)
        screen.type(R.id.etPhoneNumber, newPhone)
        screen.click(R.id.btnGetCode)
        until { server.store.codes[newPhone] != null }
        screen.type(R.id.etCode, server.store.codes[newPhone]!!)
        screen.click(R.id.btnNext)
        // The screen closes once the change is saved, after which both the store and the token
        // manager hold the new number.
        until { screen.isFinishing }
        assertEquals(newPhone, server.store.users[me]!!["phone"])
        assertEquals(newPhone, App.tokenManager.getPhoneNumber())
    }

    /** The version row offers the server's newer build; confirming downloads it and hands it to the
     *  installer through the FileProvider. */
    @Test
    fun updateOffered() {
        signIn("13800000001")
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.cl_version)
        val dialog = settings.shown<CheckVersionDialog>()
        until { dialog.view != null }
        // The title shows the newer version the server reports.
        assertEquals("新版本 1.0.5", dialog.requireView().findViewById<TextView>(R.id.new_version_title).text.toString())
        // The confirm button's current background drawable must be a GradientDrawable with colour
        // 0xFF2A82E4.
        assertEquals("确定 keeps its blue", 0xFF2A82E4.toInt(), (dialog.requireView().findViewById<View>(R.id.confirm).background.current as GradientDrawable).color!!.defaultColor)
        dialog.click(R.id.confirm)
        val install = started(settings)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.basic.dimoclub.fileprovider", install.data!!.authority)
        // The APK directory must hold exactly one file, the downloaded build of 60000 bytes.
        val apk = File(FileUtils.getApkDir(app)).listFiles()!!.single()
        assertEquals(60000L, apk.length())
    }
}
