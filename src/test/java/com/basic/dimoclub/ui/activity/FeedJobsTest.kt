/*
 * Exercises the channel feed, the post page, the comment sheet, publishing, previews and the
 * message centre by launching the app's activities with Robolectric against a StubServer started
 * fresh for each test. Data is set up through the app's own Repository over HTTP. post() signs in
 * as the author before creating a post, and signIn() then switches the app's token and user to the
 * viewer, so later screens load as that user. until() advances the main looper and sleeps between
 * checks, so network callbacks posted to the main thread can run. The list, row and shown helpers
 * build on until() and return views only once they exist.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.EditPostImageAdapter
import com.basic.dimoclub.adapter.PostListAdapter
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.dialog.ShareOptionsSheet
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PostItem
import com.basic.dimoclub.model.PostNavigationListItem
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.fragment.HomeChannelFragment
import com.basic.dimoclub.ui.fragment.HomeFragment
import com.basic.dimoclub.ui.fragment.PostListFragment
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.core.view.isVisible
import com.basic.dimoclub.dialog.PostReviewDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The channel feed's jobs through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    /**
     * Replaced in each setUp, since every test gets its own server.
     */
    private lateinit var server: StubServer
    private val app: App get() = ApplicationProvider.getApplicationContext()
    /**
     * A fresh Repository on each access; it is used only after setUp has set the server property.
     */
    private val repository get() = Repository()

    @Before
    fun setUp() {
        // Port 0 asks for any free port; the port chosen is carried in server.url.
        server = StubServer.start(0)
        // Points the app at this test's server before any screen or Repository call is made.
        System.setProperty("dimoclub.server", server.url)
    }

    @After
    fun tearDown() {
        // Order matters: the socket is closed while the server still runs. stopKoin lets the next
        // test's App start Koin again, since Koin refuses a second start.
        WebSocketManager.disconnect(app)
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * Each round advances the main looper by 50 ms of simulated time, runs what is due, checks,
     * then sleeps 10 ms of real time so background threads can progress. After 1000 rounds, about
     * 10 s of real sleep, the test fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("the app did not get there")
    }

    /**
     * Asks for a login code, reads the code the server stored for that phone, logs in with it, and
     * stores the token and user info in App.tokenManager. Any earlier account is replaced.
     */
    private fun signIn(phone: String) = runBlocking {
        repository.loadPhoneCode(phone)
        App.tokenManager.setAuthToken(repository.loginByPassword(phone, server.store.codes[phone]!!, null, null).data!!.token!!)
        App.tokenManager.setUserInfo(repository.loadUserInfo().data!!)
    }

    /**
     * The topics of channel 1, in server order. sendPost and post rely on this list.
     */
    private fun topics(): List<PostNavigationListItem> = runBlocking { repository.loadPostNavigation(1L).data!! }

    /** A post by [phone] in channel 1 (车友话题); its id. */
    private fun post(phone: String, content: String, topic: String? = null, files: ArrayList<PubFileItemReq>? = null): Long {
        // Signs in as the author, so the post belongs to that account and the viewer must sign in
        // again afterwards.
        signIn(phone)
        // A null topic, or a name with no match, gives a null id, and the post is made without a
        // topic.
        val topicId = topics().firstOrNull { it.topicName == topic }?.id
        // The id is read through its string and a Double, so a value such as 12.0 and a value such
        // as 12 both become 12L.
        return runBlocking { repository.createPubPost(1L, content, files, topicId).data }.toString().toDouble().toLong()
    }

    /**
     * setup() runs create, start and resume, so the returned activity has its views laid out.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The feed as the home list's TOPIC row opens it. */
    private fun feed(topic: String? = null) = open(DescActivity::class.java, Intent()
        .putExtra("channel_id", 1L).putExtra("channel_name", "车友话题").putExtra("selectTopicName", topic))

    /**
     * Each topic tab has its own PostListFragment; only the resumed one is on screen. Waiting for
     * a view holder at position 0 ensures that its list has bound data.
     */
    private fun DescActivity.list(): RecyclerView {
        var rv: RecyclerView? = null
        until {
            val page = supportFragmentManager.fragments.filterIsInstance<PostListFragment>().firstOrNull { it.isResumed }
            rv = page?.view?.findViewById(R.id.rv)
            rv?.findViewHolderForAdapterPosition(0) != null
        }
        return rv!!
    }

    /** A row of the list; in the feed, counted below the channel's "new messages" row once that has come. */
    private fun RecyclerView.row(position: Int = 0): View {
        var holder: RecyclerView.ViewHolder? = null
        until {
            val top = if ((adapter as? PostListAdapter)?.currentList?.firstOrNull() is PostItem.TopMsg) 1 else 0
            holder = findViewHolderForAdapterPosition(position + top)
            holder != null
        }
        return holder!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Looks in the activity's fragments and one level of their child fragments, because a dialog
     * may be shown from a fragment's childFragmentManager. A non-null view means the dialog has
     * been created.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.shown(): T {
        var found: T? = null
        until {
            found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
            found?.view != null
        }
        return found!!
    }

    /** The home list's TOPIC row opens the channel's feed with its topic tabs; a post's topic chip switches tab. */
    @Test
    fun feedOpensFromTheHomeListWithTopicTabs() {
        // The post carries the 路况 topic, so that topic gets a tab in the feed.
        post("13800000002", "前方拥堵", "路况")
        signIn("13800000001")
        val main = open(MainActivity::class.java)
        // Finds the home tab's fragment and its channel list fragment by the tags MainActivity
        // gives them.
        val home = (main.supportFragmentManager.findFragmentByTag("navigation_msg") as HomeFragment)
            .childFragmentManager.findFragmentByTag("home_child") as HomeChannelFragment
        val channels = home.binding.rv
        // Channel rows arrive after a load; the test waits until the 车友话题 row is attached before
        // clicking it.
        until { channels.children.any { it.text(R.id.item_title) == "车友话题" } }
        channels.children.first { it.text(R.id.item_title) == "车友话题" }.performClick()
        // Robolectric records the started activity without starting it, so the feed is opened by
        // hand from that intent.
        val feed = open(DescActivity::class.java, shadowOf(main).nextStartedActivity)
        val rows = feed.list()
        val tabs = feed.findViewById<TabLayout>(R.id.tl)
        // Expects the 综合 tab followed by the topic tab, read from each tab's custom view.
        assertEquals(listOf("综合", "路况"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString() })
        assertEquals("前方拥堵", rows.row().text(R.id.tv_content))
        // Tapping the post's topic chip selects the matching tab, position 1.
        rows.row().findViewById<View>(R.id.tag_tv).performClick()
        until { tabs.selectedTabPosition == 1 }
        // list() is called again because switching tabs resumes another page fragment. Every item
        // is cast to Post, so this page must have no TopMsg row.
        val shown = (feed.list().adapter as PostListAdapter).currentList.map { (it as PostItem.Post).data }
        assertTrue(shown.isNotEmpty() && shown.all { it.topicName == "路况" })
    }

    /** Pulling up the feed loads the posts past its first page of five. */
    @Test
    fun pullingUpLoadsTheNextPage() {
        (3..7).forEach { post("13800000002", "帖子$it") }
        signIn("13800000001")
        val feed = feed()
        // Counts only Post items and skips a TopMsg row. The feed ends with seven posts: the five
        // added here plus two already there. The first page shows five and the pull-up adds two.
        val posts = { (feed.list().adapter as PostListAdapter).currentList.count { it is PostItem.Post } }
        // Lazy, so the fragment is looked up only after the feed has one resumed.
        val refresh by lazy { feed.supportFragmentManager.fragments.filterIsInstance<PostListFragment>().first { it.isResumed }.binding.refresh }
        // a pull-up counts only once the first page's refresh has ended
        until { posts() == 5 && refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // Triggers the pull-up directly on the SmartRefreshLayout.
        refresh.autoLoadMore()
        until { posts() == 7 }
    }

    /** A like and a comment change the card's counts; removing one's own post takes it off the feed. */
    @Test
    fun likeCommentAndDeleteChangeTheFeed() {
        // The post belongs to the account that views the feed, which is the case this test needs
        // for removal.
        post("13800000001", "我的帖子")
        val rows = feed().list()
        // A like moves the card's like count from empty to 1.
        rows.row().findViewById<View>(R.id.cl_prise_1).performClick()
        until { rows.row().text(R.id.item_prise_num) == "1" }

        rows.row().findViewById<View>(R.id.cl_review_1).performClick()
        // Dialogs are hosted by the activity, which is the RecyclerView's context.
        val input = (rows.context as FragmentActivity).shown<CommentInputDialog>()
        input.requireView().findViewById<EditText>(R.id.editComment).setText("好")
        input.requireView().findViewById<View>(R.id.btnSend).performClick()
        // Waits for both the stored comment and the card's count, so neither a local-only nor a
        // server-only change passes.
        until { server.store.comments.rows.size == 1 && rows.row().text(R.id.item_review_num) == "1" }

        // Taken before the removal, so the check below looks for exactly one fewer item.
        val before = rows.adapter!!.itemCount
        rows.row().performLongClick()
        (rows.context as FragmentActivity).shown<ShareOptionsSheet>().requireView().findViewById<View>(R.id.btn_remove).performClick()
        until { rows.adapter!!.itemCount == before - 1 }
        // The removal must reach the store too, not only the list.
        assertTrue(server.store.posts.rows.none { it["content"] == "我的帖子" })
    }

    /** The post page shows the post with its comments; its like button likes it, its comment button comments on it. */
    @Test
    fun postPageShowsPostAndComments() {
        val id = post("13800000002", "路上小心")
        // The comment is written while the author is still signed in, before the viewer signs in.
        runBlocking { repository.createPubComment(null, id, null, null, 1, "收到") }
        signIn("13800000001")
        val page = open(PostDescActivity::class.java, Intent().putExtra("postId", id).putExtra("channel_id", 1L))
        val comments = page.findViewById<RecyclerView>(R.id.rv)
        // One comment is listed and the post body has loaded.
        until { comments.adapter!!.itemCount == 1 && page.findViewById<TextView>(R.id.tv_content).text == "路上小心" }
        page.findViewById<View>(R.id.cl_prise_1).performClick()
        until { page.findViewById<TextView>(R.id.item_prise_num).text == "1" }
        page.findViewById<View>(R.id.cl_review_1).performClick()
        val input = page.shown<CommentInputDialog>()
        input.requireView().findViewById<EditText>(R.id.editComment).setText("谢谢")
        input.requireView().findViewById<View>(R.id.btnSend).performClick()
        // The new comment appears in the list and in the counter: one before it, two after.
        until { comments.adapter!!.itemCount == 2 && page.findViewById<TextView>(R.id.item_review_num).text == "2" }
        // Both comments are stored under this post's id.
        assertEquals(2, server.store.comments.rows.count { it["postId"] == id })
    }

    /** Pulling up the post page loads the comments past its first page of ten. */
    @Test
    fun postPageLoadsTheNextPageOfComments() {
        val id = post("13800000002", "路上小心")
        // Fifteen top-level comments: a first page of ten, and five more on the pull-up.
        runBlocking { (1..15).forEach { repository.createPubComment(null, id, null, null, 1, "评论$it") } }
        signIn("13800000001")
        val page = open(PostDescActivity::class.java, Intent().putExtra("postId", id).putExtra("channel_id", 1L))
        val comments = page.findViewById<RecyclerView>(R.id.rv)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh)
        // Waits for the first refresh to end, so the pull-up starts its own load.
        until { comments.adapter!!.itemCount == 10 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // 10 + 5 = 15 after the second page.
        until { comments.adapter!!.itemCount == 15 }
    }

    /** Rows reused after a scroll unfold their own comment's replies from the first page. */
    @Test
    fun aReusedCommentRowUnfoldsFromTheFirstPage() {
        val id = post("13800000002", "路上小心")
        // Ten comments with twelve replies each. Twelve exceeds a page of ten, so a count of 10
        // shows that only the first reply page loaded.
        runBlocking {
            (1..10).forEach { n ->
                val top = repository.createPubComment(null, id, null, null, 1, "评论$n").data!!.id
                (1..12).forEach { repository.createPubComment(top, id, null, null, 1, "回复$it") }
            }
        }
        signIn("13800000001")
        val page = open(PostDescActivity::class.java, Intent().putExtra("postId", id).putExtra("channel_id", 1L))
        val comments = page.findViewById<RecyclerView>(R.id.rv)
        until { comments.adapter!!.itemCount == 10 && comments.childCount > 0 }
        // Scrolls to each position in turn, so views are recycled into other comments' rows.
        for (last in 0..9) {
            comments.scrollToPosition(last)
            until { comments.findViewHolderForAdapterPosition(last) != null }
            (0 until comments.childCount).map { comments.getChildAt(it) }.forEach { row ->
                row.findViewById<View>(R.id.cl_unfold).performClick()
                until { row.findViewById<RecyclerView>(R.id.rv_sub_comment).adapter!!.itemCount == 10 }
            }
        }
    }

    /** The feed card's comment sheet also loads the comments past its first page of ten. */
    @Test
    fun commentSheetLoadsTheNextPageOfComments() {
        val id = post("13800000002", "路上小心")
        // Fifteen comments again, this time loaded through the card's sheet: ten first, then five.
        runBlocking { (1..15).forEach { repository.createPubComment(null, id, null, null, 1, "评论$it") } }
        signIn("13800000001")
        val rows = feed().list()
        // The card's comment area must be visible before it can be tapped.
        until { rows.row().findViewById<View>(R.id.cl_review).isVisible }
        rows.row().findViewById<View>(R.id.cl_review).performClick()
        // The sheet is hosted by the feed activity, found through the list's context.
        val sheet = (rows.context as FragmentActivity).shown<PostReviewDialog>().requireView()
        val comments = sheet.findViewById<RecyclerView>(R.id.rv)
        val refresh = sheet.findViewById<SmartRefreshLayout>(R.id.refresh)
        // The pull-up is started only once the first page of ten has loaded and its refresh has
        // ended.
        until { comments.adapter!!.itemCount == 10 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        until { comments.adapter!!.itemCount == 15 }
    }

    /**
     * Signs in as the viewer and opens the editor with topic 1 preset and the whole topic list
     * passed along. This needs at least two topics in channel 1.
     */
    private fun sendPost(): SendPostActivity {
        signIn("13800000001")
        val topics = topics()
        return open(SendPostActivity::class.java, Intent().putExtra("channel_id", 1L).putExtra("topicId", topics[1].id)
            .putParcelableArrayListExtra("list", ArrayList(topics)))
    }

    /** A picked image is uploaded whole, a picked video in chunks; the post leads the feed with both. */
    @Test
    fun publishedPostWithMediaLeadsTheFeed() {
        // An older post by another account, so the new post has to lead the feed to pass.
        post("13800000002", "更早的帖子")
        val send = sendPost()
        send.findViewById<EditText>(R.id.edit).setText("带图的帖子")
        val grid = send.findViewById<RecyclerView>(R.id.rv)
        val tiles = grid.adapter as EditPostImageAdapter
        // A real 40 by 30 PNG, so the image pick goes through decoding and upload.
        val png = File(app.cacheDir, "pick.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The video file is 3000 bytes, used with the chunked upload path.
        val mp4 = File(app.cacheDir, "pick.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // Each pick is paired with the number of finished tiles expected after it: 1 after the
        // image, 2 after the video.
        for ((media, uploaded) in listOf(LocalMedia(Uri.fromFile(png), false) to 1, LocalMedia(Uri.fromFile(mp4), true, duration = 3000) to 2)) {
            // The add tile is always last and shifts after each pick, so its position is
            // recomputed and waited for.
            until { grid.findViewHolderForAdapterPosition(tiles.itemCount - 1) != null }
            grid.row(tiles.itemCount - 1).performClick()   // the add tile
            // The add tile starts ChooseMediaActivity for a result; the pick is handed back
            // through receiveResult.
            val choose = shadowOf(send).nextStartedActivityForResult
            assertEquals(ChooseMediaActivity::class.java.name, choose.intent.component!!.className)
            shadowOf(send).receiveResult(choose.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("mediaList", arrayListOf(media)))
            // Tiles of type 0 with state 1 are the ones the loop counts as uploaded.
            until { tiles.data.count { it.type == 0 && it.state == 1 } == uploaded }
        }
        send.findViewById<View>(R.id.bar_btn_post).performClick()
        // The editor finishes once publishing succeeds.
        until { send.isFinishing }

        val feed = feed()
        val rows = feed.list()
        // The newest post is row 0, below any TopMsg row.
        assertEquals("带图的帖子", rows.row().text(R.id.tv_content))
        val media = rows.row().findViewById<RecyclerView>(R.id.item_img_rv)
        // The card's media list holds both the image and the video.
        until { media.adapter!!.itemCount == 2 && media.findViewHolderForAdapterPosition(0) != null }
        media.row().findViewById<View>(R.id.item_iv).performClick()   // the image opens full screen
        // Tapping the image must show ImageViewerDialogFragment.
        feed.shown<ImageViewerDialogFragment>()
    }

    /** The checks: no text keeps publish off; a running upload refuses publishing. */
    @Test
    fun publishNeedsTextAndFinishedUploads() {
        val send = sendPost()
        // Post count before the attempt; the end of the test checks it is unchanged.
        val posts = server.store.posts.rows.size
        val publish = send.findViewById<View>(R.id.bar_btn_post)
        // With no text, the publish button is disabled.
        assertFalse(publish.isEnabled)
        send.findViewById<EditText>(R.id.edit).setText("文字")
        val images = send.findViewById<RecyclerView>(R.id.rv).adapter as EditPostImageAdapter
        // A tile with state 0 stands for an upload still running.
        images.addImage(PostImageData("uploading.png", isVideo = false, state = 0))
        publish.performClick()
        assertEquals("上传中,请稍后", ShadowToast.getTextOfLatestToast())
        // Runs a second of main-thread time, so a delayed send would have reached the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(posts, server.store.posts.rows.size)
    }

    /** Picks are previewed full screen before publishing; removing one hands the rest back. */
    @Test
    fun previewRemovesAPick() {
        val picks = arrayListOf(PostImageData("a.png", isVideo = false), PostImageData("b.png", isVideo = false))
        // Type 1 with two picks: removal acts on the pick currently shown, here the first.
        val preview = open(PreviewActivity::class.java, Intent().putParcelableArrayListExtra("LIST", picks).putExtra("type", 1))
        preview.findViewById<View>(R.id.tv_remove).performClick()
        preview.findViewById<View>(R.id.tv_ok).performClick()
        // The confirm button returns the remaining picks in callbackList.
        val result = shadowOf(preview).resultIntent.getParcelableArrayListExtra<PostImageData>("callbackList")!!
        assertEquals(listOf("b.png"), result.map { it.imageUrl })
    }

    /** A post's media full screen shows the post, and its like button likes it. */
    @Test
    fun postMediaFullScreenShowsThePost() {
        val id = post("13800000002", "看图")
        signIn("13800000001")
        // The postItem extra holds the post's id, which makes the preview load that post.
        val preview = open(PreviewActivity::class.java, Intent().putParcelableArrayListExtra("LIST", arrayListOf(PostImageData("a.png", isVideo = false))).putExtra("postItem", id))
        // Waits for the post's text and for its panel to become visible.
        until { preview.findViewById<TextView>(R.id.tv_content).text == "看图" && preview.findViewById<View>(R.id.cl_content).visibility == View.VISIBLE }
        preview.findViewById<View>(R.id.cl_prise).performClick()
        // The like count goes to 1 after the like.
        until { preview.findViewById<TextView>(R.id.tv_prise).text == "1" }
    }

    /** A like and a comment on my post reach my message centre; an item opens the post (with its one image). */
    @Test
    fun messageCentreListsReactions() {
        // A post with one image file on the server, owned by the account that later reads the
        // message centre.
        val id = post("13800000001", "求助", files = arrayListOf(PubFileItemReq(null, 0, 1, null, server.url + "files/a.png")))
        signIn("13800000002")
        // The other account calls cancelRecord on the post and comments on it; the test expects
        // two items from these.
        runBlocking { repository.cancelRecord(id); repository.createPubComment(null, id, null, null, 1, "来了") }
        signIn("13800000001")
        val centre = open(MessageCenterActivity::class.java, Intent().putExtra("channel_id", 1L).putExtra("channel_name", "车友话题"))
        val rows = centre.findViewById<RecyclerView>(R.id.rv)
        // Two items listed and the first one bound.
        until { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        // Only one row offers the reply button.
        assertEquals(listOf("回复"), (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_review_btn)?.text?.toString() })
        rows.row().performClick()
        // The item starts PostDescActivity for a result, carrying the post's id.
        val opened = shadowOf(centre).nextStartedActivityForResult.intent
        assertEquals(PostDescActivity::class.java.name, opened.component!!.className)
        assertEquals(id, opened.getLongExtra("postId", 0))
        // Opening that intent shows the post's image row.
        val image = open(PostDescActivity::class.java, opened).findViewById<RecyclerView>(R.id.item_img_rv)
        until { image.findViewHolderForAdapterPosition(0) != null }
    }

    /** The COUPON channel shows its name. */
    @Test
    fun couponChannelShowsItsName() {
        // Channel 2 opens ServiceNoticeActivity, and the bar title is taken from channel_name.
        val notice = open(ServiceNoticeActivity::class.java, Intent().putExtra("channel_id", 2L).putExtra("channel_name", "服务与核销"))
        assertEquals("服务与核销", notice.findViewById<TextView>(R.id.bar_title).text)
    }
}
