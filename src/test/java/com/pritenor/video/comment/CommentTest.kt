package com.pritenor.video.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.logIn
import com.pritenor.video.AppRun.tap
import com.pritenor.video.R
import com.pritenor.video.common.manager.CommentLikedManager
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.CommentImageView
import com.pritenor.video.common.widget.CommentWriteDialog
import com.pritenor.video.common.widget.ImageDetailDialog
import com.pritenor.video.common.widget.LoginInputView
import com.pritenor.video.common.widget.LoginVerificationView
import com.pritenor.video.common.widget.dialog.CommentPopDialog
import com.pritenor.video.mine.fragment.LoginMobileFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import tv.velvabex.vitamin.matisse.MatisseActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.video.activity.CommentDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import com.pritenor.video.video.VideoPages
import com.pritenor.video.common.widget.tab.PlaylistDetalTabView
import com.pritenor.video.video.fragment.CommentFragment
import com.pritenor.video.video.fragment.VideoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** The comments of a video, from the video detail screen's comment tab on (video 1001 of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CommentTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
        // a new run of the app: no liked comments of an earlier test's account in the like manager
        CommentLikedManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private var page: ActivityController<*>? = null

    /** The page closed: one left open hears the next test's events on the app's bus (a reply counted on its video too). */
    @After
    fun closePage() {
        page?.pause()?.stop()?.destroy()
    }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /** The video detail screen of [video] (1001 of stubs/api/data.json unless given), opened on its comment tab from
     *  the main screen (signed in first with the SMS code of [mobile] when given), its comment [shown] loaded. */
    private fun openComments(mobile: String? = null, video: String = "1001", shown: String = "冰川太壮观了"): Pair<VideoDetailActivity, CommentFragment> {
        val main = AppRun.startMain()
        mobile?.let { login(main, it) }
        main.startActivity(VideoDetailActivity.createIntent(main, video, "test", 1))
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { page = it }.get()
        AppRun.waitFor("the comments") {
            fragments(detail).filterIsInstance<CommentFragment>().any { it.view != null && it.viewModel.items.any { c -> c.content == shown } }
        }
        // the list whole (hot comments, type 2, and all comments under their header, type 1) before a finger touches it: a
        // tap while a late fetch rebinds the rows is lost with the row it hit, and a fetch answered after the test lays out
        // this page in the next test's start
        AppRun.waitFor("the hot and all comments") {
            fragments(detail).filterIsInstance<CommentFragment>().single().viewModel
                .items.map { it.itemType }.containsAll(listOf(1, 2))
        }
        return detail to fragments(detail).filterIsInstance<CommentFragment>().single()
    }

    /** Signs in through the app's login screen with the SMS code the stand-in sent to [mobile]. */
    private fun login(from: Activity, mobile: String) {
        from.startActivity(LoginActivity.createIntent(from))
        logIn(Robolectric.buildActivity(LoginActivity::class.java, shadowOf(from).nextStartedActivity).setup().get(), mobile)
    }

    /** The row of the comment list that shows [text], the list scrolled to it. */
    private fun row(list: CommentFragment, text: String): View {
        val recycler = find(list.view!!) { it is RecyclerView } as RecyclerView
        var position = 0
        var row: View? = null
        AppRun.waitFor("a row showing $text") {
            row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { text in AppRun.texts(it) }
            val count = recycler.adapter!!.itemCount
            if (row == null && count > 0) recycler.scrollToPosition(position++ % count)
            row != null
        }
        return row!!
    }

    /** Taps [view] of a row as a user does, the list scrolled so that it shows at its top. */
    private fun tapInList(list: CommentFragment, view: View) {
        val recycler = find(list.view!!) { it is RecyclerView } as RecyclerView
        recycler.scrollBy(0, IntArray(2).also { view.getLocationInWindow(it) }[1] - IntArray(2).also { recycler.getLocationInWindow(it) }[1])
        tap(view)
    }

    /** The text [text] of its row in the list. */
    private fun text(list: CommentFragment, text: String) = find(row(list, text)) { it is TextView && it.text.toString() == text }!!

    /** The comment writing dialog, once it shows. */
    private fun writeDialog(detail: FragmentActivity): CommentWriteDialog {
        AppRun.waitFor("the comment dialog") {
            detail.supportFragmentManager.fragments.any { it is CommentWriteDialog && it.dialog?.isShowing == true }
        }
        return detail.supportFragmentManager.fragments.filterIsInstance<CommentWriteDialog>().single()
    }

    /** The comment input box under the video detail screen. */
    private fun commentInput(detail: VideoDetailActivity): View =
        fragments(detail).filterIsInstance<VideoDetailFragment>().single().binding.includedBinding.commentCount

    /** The comment of [video] with [content] as the stand-in now serves it (its tests share one stand-in). */
    private fun served(content: String, video: String = "1001"): JsonObject? =
        JsonParser.parseString(URL(AppRun.server.baseUrl() + "api/comment/all_comment?host_type=1&host_id=$video").readText())
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["content"].asString == content }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theCommentTabShowsTheHotCommentWithItsReply() {
        val (detail, list) = openComments()
        // the liked comment is hot: it heads the list under its title, with its reply
        assertEquals(listOf("热门评论", "冰川太壮观了", "画画的猫 回复 江边人：同感 "), AppRun.texts(row(list, "冰川太壮观了")).filter { "热门" in it || "冰川" in it || "同感" in it })
        AppRun.savePng(detail, File("target/comment_list.png"))
    }

    @Test
    fun aReplyUnderACommentOpensTheCommentDetailWithItsReplies() {
        val (detail, list) = openComments()
        idle()
        val reply = find(row(list, "冰川太壮观了")) { it.id == R.id.first_comment }!!
        tapInList(list, reply)
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, intent.component!!.className)
        val comment = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        AppRun.waitFor("the comment and its replies") { AppRun.texts(comment).let { t -> "冰川太壮观了" in t && t.any { "同感" in it } } }
        AppRun.savePng(comment, File("target/comment_detail.png"))
        // its bottom bar takes a finger: the reply box asks a signed-out user to log in
        tap(comment.findViewById(R.id.tv_comment_input))
        assertEquals(LoginActivity::class.java.name, shadowOf(comment).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLikeWhileSignedOutAsksForTheLogin() {
        val (detail, list) = openComments()
        idle()
        tapInList(list, row(list, "冰川太壮观了").findViewById(R.id.like))
        idle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefreshOfTheListShowsAllItsCommentsAgain() {
        val (_, list) = openComments()
        AppRun.waitFor("the whole list") { list.viewModel.items.any { it.itemType == 3 && it.content == "想去现场看看" } }
        list.onRefresh() // what a pull on the list calls
        assertTrue(list.viewModel.items.isEmpty())
        AppRun.waitFor("the comments again") { list.viewModel.items.any { it.itemType == 3 && it.content == "想去现场看看" } }
        assertTrue(list.viewModel.items.any { it.itemType == 3 && it.content == "冰川太壮观了" })
        assertTrue(AppRun.texts(row(list, "想去现场看看")).isNotEmpty())
    }

    @Test
    fun anEmptyCommentIsRefusedAndAWrittenOneIsSentListedAndCounted() {
        val (detail, list) = openComments("13700000001")
        val count = (commentInput(detail) as TextView).text.toString().toInt()
        tap(commentInput(detail))
        val write = writeDialog(detail)
        assertEquals("说点什么吧…", write.binding.commentInput.hint.toString())
        assertEquals("发送", write.binding.countText.text.toString())
        // nothing typed: the send button takes no tap
        assertFalse(write.binding.countText.isClickable)
        write.binding.commentInput.setText("   ")
        assertFalse(write.binding.countText.isClickable)
        write.binding.commentInput.setText("第一次看到这么清楚的冰川")
        AppRun.savePng(write.dialog!!.window!!.decorView, File("target/comment_write.png"))
        tap(write.binding.countText)
        AppRun.waitFor("the comment sent") { ShadowToast.getTextOfLatestToast() == "评论发送成功" }
        assertTrue(AppRun.texts(row(list, "第一次看到这么清楚的冰川")).isNotEmpty())
        assertEquals(0, served("第一次看到这么清楚的冰川")!!["replyCount"].asInt)
        assertFalse(write.isAdded)
        // the bar's count follows
        assertEquals("${count + 1}", (commentInput(detail) as TextView).text.toString())
    }

    @Test
    fun aReplyChosenFromACommentsMenuIsSentUnderIt() {
        val (detail, list) = openComments("13700000002")
        tapInList(list, text(list, "想去现场看看"))
        val menu = ShadowDialog.getLatestDialog() as CommentPopDialog
        assertEquals(View.GONE, menu.findViewById<View>(R.id.deleteLayout)!!.visibility) // not the user's own comment
        tap(menu.findViewById(R.id.replyLayout)!!)
        val write = writeDialog(detail)
        assertEquals("回复 画画的猫", write.binding.commentInput.hint.toString())
        write.binding.commentInput.setText("一起去")
        tap(write.binding.countText)
        AppRun.waitFor("the reply under its comment") { AppRun.texts(row(list, "想去现场看看")).any { "一起去" in it } }
        assertEquals(listOf("一起去"), served("想去现场看看")!!["replyList"].asJsonArray.map { it.asJsonObject["content"].asString })
    }

    @Test
    fun aLikeSignedInIsCountedAndKeptThenTakenBack() {
        val (_, list) = openComments("13700000003")
        val id = served("想去现场看看")!!["commentId"].asString
        val userId = UserAccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccountInfo()!!.getUserId()!!
        fun stored() = DatabaseManager.db.commentLikedDao().getRecent(userId).subscribeOn(Schedulers.io()).blockingGet().map { it.commentId }
        tapInList(list, row(list, "想去现场看看").findViewById(R.id.like))
        AppRun.waitFor("the like at the stand-in") { served("想去现场看看")!!["likeCount"].asInt == 1 }
        assertEquals("1", row(list, "想去现场看看").findViewById<TextView>(R.id.like).text.toString())
        assertTrue(CommentLikedManager.getInstance(RuntimeEnvironment.getApplication()).getCommentLikeStatus(id))
        AppRun.waitFor("the like kept on the device") { stored() == listOf(id) }
        tapInList(list, row(list, "想去现场看看").findViewById(R.id.like))
        AppRun.waitFor("the like taken back at the stand-in") { served("想去现场看看")!!["likeCount"].asInt == 0 }
        assertFalse(CommentLikedManager.getInstance(RuntimeEnvironment.getApplication()).getCommentLikeStatus(id))
        AppRun.waitFor("the like dropped on the device") { stored().isEmpty() }
    }

    /** After a refresh of the list (its comments fetched anew) a like on the hot comment shows on it, and is taken back from it. */
    @Test
    fun aLikeAfterARefreshIsShownOnTheHotCommentAndTakenBack() {
        val (_, list) = openComments("13700000009")
        val likes = served("冰川太壮观了")!!["likeCount"].asInt
        list.onRefresh() // what a pull on the list calls
        AppRun.waitFor("the comments again") { list.viewModel.items.map { it.itemType }.containsAll(listOf(1, 2, 3)) }
        tapInList(list, row(list, "冰川太壮观了").findViewById(R.id.like))
        AppRun.waitFor("the like at the stand-in") { served("冰川太壮观了")!!["likeCount"].asInt == likes + 1 }
        assertEquals("${likes + 1}", row(list, "冰川太壮观了").findViewById<TextView>(R.id.like).text.toString())
        tapInList(list, row(list, "冰川太壮观了").findViewById(R.id.like))
        AppRun.waitFor("the like taken back at the stand-in") { served("冰川太壮观了")!!["likeCount"].asInt == likes }
        assertEquals("$likes", row(list, "冰川太壮观了").findViewById<TextView>(R.id.like).text.toString())
    }

    @Test
    fun theUsersOwnCommentIsDeletedFromItsMenu() {
        // 13800000002 is 画画的猫, who wrote the comment of video 1007
        val (_, list) = openComments("13800000002", "1007", "每晚都听")
        tapInList(list, text(list, "每晚都听"))
        val menu = ShadowDialog.getLatestDialog() as CommentPopDialog
        tap(menu.findViewById(R.id.deleteLayout)!!)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定", confirm.findViewById<TextView>(R.id.tv_alert_right).text.toString())
        tap(confirm.findViewById(R.id.tv_alert_right))
        AppRun.waitFor("the comment deleted at the stand-in") { served("每晚都听", "1007") == null }
        assertTrue(list.viewModel.items.none { it.content == "每晚都听" })
        assertFalse(AppRun.texts(list.view!!).any { "每晚都听" in it })
    }

    /** A comment deleted in its detail page, opened from the reply under it, leaves the list under that page whole. */
    @Test
    fun aCommentDeletedInItsDetailLeavesTheListWhole() {
        val (detail, list) = openComments("13700000005")
        tap(commentInput(detail))
        writeDialog(detail).binding.apply { commentInput.setText("删掉这条"); tap(countText) }
        tapInList(list, text(list, "删掉这条"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.replyLayout)!!)
        writeDialog(detail).binding.apply { commentInput.setText("回一句"); tap(countText) }
        AppRun.waitFor("the reply") { AppRun.texts(row(list, "删掉这条")).any { "回一句" in it } }
        tapInList(list, find(row(list, "删掉这条")) { it.id == R.id.first_comment }!!)
        val page = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        AppRun.waitFor("the comment detail") { "删掉这条" in AppRun.texts(page) }
        tap(find(page.window.decorView) { it is TextView && it.text.toString() == "删掉这条" }!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteLayout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_right))
        AppRun.waitFor("the comment deleted at the stand-in") { served("删掉这条") == null }
        assertTrue(page.isFinishing)
    }

    @Test
    fun aBannedUserIsToldWhyInsteadOfWriting() {
        // 13800000099 is banned in stubs/api/data.json
        val (detail, _) = openComments("13800000099")
        tap(commentInput(detail))
        AppRun.waitFor("the ban notice") { ShadowDialog.getLatestDialog()?.let { d -> "因发布违规内容，暂时无法评论" in AppRun.texts(d.window!!.decorView) } == true }
        assertTrue("该用户已被禁言，无法回复" in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(detail.supportFragmentManager.fragments.none { it is CommentWriteDialog })
    }

    @Test
    fun aPickedImageIsUploadedWithTheCommentOpensLargeWhenTappedAndClosesOnATap() {
        val (detail, list) = openComments("13700000004")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(commentInput(detail))
        val write = writeDialog(detail)
        tap(write.binding.imageButton)
        // the picker: it asks the system for an image and hands back the file chosen
        val pick = shadowOf(detail).nextStartedActivity
        assertEquals(MatisseActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick).setup().get()
        val file = File(detail.cacheDir, "glacier.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(picker.isFinishing)
        shadowOf(detail).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppRun.waitFor("the image in the dialog") { write.binding.inputContainer.visibility == View.VISIBLE }
        write.binding.commentInput.setText("冰川照片")
        tap(write.binding.countText)
        AppRun.waitFor("the comment sent") { ShadowToast.getTextOfLatestToast() == "评论发送成功" }
        val imageUrl = served("冰川照片")!!["imageUrl"].asString
        assertTrue(URL(imageUrl).readBytes().contentEquals(file.readBytes()))
        // its image, tapped in the list, opens large
        val recycler = find(list.view!!) { it is RecyclerView } as RecyclerView
        recycler.scrollBy(0, IntArray(2).also { row(list, "冰川照片").getLocationInWindow(it) }[1] - IntArray(2).also { recycler.getLocationInWindow(it) }[1])
        idle()
        AppRun.savePng(detail, File("target/comment_list_image.png"))
        tapInList(list, find(row(list, "冰川照片")) { it is CommentImageView }!!)
        AppRun.waitFor("the large image") { list.childFragmentManager.fragments.any { it is ImageDetailDialog } }
        val large = list.childFragmentManager.fragments.filterIsInstance<ImageDetailDialog>().single()
        assertEquals(imageUrl, large.arguments!!.getString(ImageDetailDialog.imageUrlKey))
        assertTrue(large.dialog!!.isShowing)
        assertTrue(large.binding.photoView.isShown)
        AppRun.waitFor("the picture loaded, no progress ring over it") { !large.binding.progressView.isShown }
        AppRun.savePng(large.dialog!!.window!!.decorView, File("target/comment-image-large.png"))
        // its save control, at a corner, saves it; a tap on the picture closes it
        val window = large.dialog!!.window!!.decorView
        assertTrue(large.binding.rootLayout.width < window.width / 2 && large.binding.rootLayout.height < window.height / 4)
        tap(large.binding.rootLayout)
        AppRun.waitFor("the picture saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(large.dialog!!.isShowing)
        tap(large.binding.photoView)
        AppRun.waitFor("the large image closed") { list.childFragmentManager.fragments.none { it is ImageDetailDialog } }
    }

    /** The server's comment count of [video] (or of the playlist [playlist]): its comments and their replies. */
    private fun servedCount(video: String = "1001", playlist: String? = null) =
        JsonParser.parseString(URL(AppRun.server.baseUrl() + (playlist?.let { "api/query/playlistdetail?playlist_id=$it" } ?: "api/video/detail?video_id=$video")).readText())
            .asJsonObject["data"].asJsonObject["commentCount"].asLong

    /** The bar counts replies as the server does: a reply from the list's menu and one on the comment's page raise it, and the
     *  comment deleted with them lowers it to the server's count. With a third reply 查看全部3条回复 opens the comment's page. */
    @Test
    fun theBarCountsRepliesAndADeletedCommentWithItsRepliesAsTheServerDoes() {
        val (detail, list) = openComments("13700000006")
        fun bar() = (commentInput(detail) as TextView).text.toString()
        AppRun.waitFor("the bar's count") { bar() == "${servedCount()}" }
        val before = servedCount()
        tap(commentInput(detail))
        writeDialog(detail).binding.apply { commentInput.setText("回复也算数"); tap(countText) }
        AppRun.waitFor("the comment in the list") { AppRun.texts(row(list, "回复也算数")).isNotEmpty() }
        tapInList(list, text(list, "回复也算数"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.replyLayout)!!)
        writeDialog(detail).binding.apply { commentInput.setText("算一条"); tap(countText) }
        AppRun.waitFor("the reply under its comment") { AppRun.texts(row(list, "回复也算数")).any { "算一条" in it } }
        assertEquals(before + 2, servedCount())
        assertEquals("${before + 2}", bar())
        // a reply on the comment's own page
        tapInList(list, find(row(list, "回复也算数")) { it.id == R.id.first_comment }!!)
        val own = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        AppRun.waitFor("the comment's page") { "回复也算数" in AppRun.texts(own.get()) }
        tap(own.get().findViewById(R.id.tv_comment_input))
        AppRun.waitFor("its comment dialog") { fragments(own.get()).any { it is CommentWriteDialog && it.dialog?.isShowing == true } }
        fragments(own.get()).filterIsInstance<CommentWriteDialog>().single().binding.apply { commentInput.setText("再算一条"); tap(countText) }
        AppRun.waitFor("the second reply under its comment in the list") { AppRun.texts(row(list, "回复也算数")).any { "再算一条" in it } }
        assertEquals(before + 3, servedCount())
        assertEquals("${before + 3}", bar())
        own.pause().stop().destroy()
        tapInList(list, text(list, "回复也算数"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.replyLayout)!!)
        writeDialog(detail).binding.apply { commentInput.setText("第三条"); tap(countText) }
        val more = text(list, "查看全部3条回复")
        AppRun.savePng(detail, File("target/comment_list_more.png"))
        tapInList(list, more)
        assertEquals(CommentDetailActivity::class.java.name, shadowOf(detail).peekNextStartedActivity()?.component?.className)
        val all = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        AppRun.waitFor("the comment's page") { AppRun.texts(all.get()).let { t -> "回复也算数" in t && t.any { "第三条" in it } } }
        all.pause().stop().destroy()
        // the comment deleted from its menu takes its replies with it
        tapInList(list, text(list, "回复也算数"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.deleteLayout)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_right))
        AppRun.waitFor("the comment deleted at the server") { served("回复也算数") == null }
        assertEquals(before, servedCount())
        assertEquals("$before", bar())
    }

    /** Feed play's 评论 tab (长江之旅 tapped on the start screen) counts a reply written from its list's menu as the server does. */
    @Test
    fun aReplyFromFeedPlaysListRaisesItsTabWithTheServersCount() {
        VideoPages.media(60_000)
        val main = VideoPages.startMain()
        login(main, "13700000007")
        AppRun.waitFor("the playlists") { "长江之旅" in AppRun.texts(main) }
        tap(find(main.window.decorView) { it is TextView && it.text.toString() == "长江之旅" && it.isShown }!!)
        val play = AppRun.over(AppRun.mainController, VideoFeedPlayActivity::class.java).also { page = it }.get()
        val tab = { generateSequence(find(play.window.decorView) { it is TextView && it.text.toString() == "评论" }) { it.parent as? View }.first { it is PlaylistDetalTabView } }
        tap(tab())
        AppRun.settle(play.findViewById(R.id.viewPager))
        val list = fragments(play).filterIsInstance<CommentFragment>().single()
        AppRun.waitFor("the comment") { list.viewModel.items.any { it.content == "全集看完了，期待更新" } }
        val before = servedCount(playlist = "p1")
        assertEquals(listOf("评论", "$before"), AppRun.texts(tab()))
        tapInList(list, text(list, "全集看完了，期待更新"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.replyLayout)!!)
        writeDialog(play).binding.apply { commentInput.setText("期待第二季"); tap(countText) }
        AppRun.waitFor("the reply sent") { ShadowToast.getTextOfLatestToast() == "评论发送成功" }
        assertEquals(before + 1, servedCount(playlist = "p1"))
        assertEquals(listOf("评论", "${before + 1}"), AppRun.texts(tab()))
    }

    /** A reply chosen on feed play's 评论 tab while signed out asks for the login, and once signed in there its dialog opens. */
    @Test
    fun aReplyChosenSignedOutInFeedPlayOpensItsDialogAfterTheLogin() {
        VideoPages.media(60_000)
        val main = VideoPages.startMain()
        AppRun.waitFor("the playlists") { "长江之旅" in AppRun.texts(main) }
        tap(find(main.window.decorView) { it is TextView && it.text.toString() == "长江之旅" && it.isShown }!!)
        val playPage = AppRun.over(AppRun.mainController, VideoFeedPlayActivity::class.java).also { page = it }
        val play = playPage.get()
        val tab = { find(play.window.decorView) { it is PlaylistDetalTabView && "评论" in AppRun.texts(it) } }
        AppRun.waitFor("the 评论 tab") { tab() != null }
        tap(tab()!!)
        AppRun.settle(play.findViewById(R.id.viewPager))
        val list = fragments(play).filterIsInstance<CommentFragment>().single()
        AppRun.waitFor("the comment") { list.viewModel.items.any { it.content == "全集看完了，期待更新" } }
        tapInList(list, text(list, "全集看完了，期待更新"))
        tap((ShadowDialog.getLatestDialog() as CommentPopDialog).findViewById(R.id.replyLayout)!!)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val login = AppRun.over(playPage, LoginActivity::class.java)
        logIn(login.get(), "13700000008")
        AppRun.back(login, playPage)
        assertEquals("回复 江边人", writeDialog(play).binding.commentInput.hint.toString())
    }
}
