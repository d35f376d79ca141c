package com.pritenor.video.subscribe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pritenor.video.AppRun
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.common.widget.SubscribeView
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.subscribe.activity.RecommendAuthorActivity
import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.VideoPages
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import android.os.SystemClock
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Subscriptions and authors against the API stand-in (authors a1..a4 of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    private fun waitTexts(a: FragmentActivity, vararg want: String) {
        try { AppRun.waitFor(want.joinToString()) { AppRun.texts(a).containsAll(want.toList()) } }
        catch (e: IllegalStateException) { println("DBG texts " + AppRun.texts(a)); AppRun.dump(a.supportFragmentManager); throw e }
    }

    private fun firstSubscribeView(v: View): SubscribeView? = when {
        v is SubscribeView && AppRun.onScreen(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstSubscribeView(v.getChildAt(it)) }
        else -> null
    }

    private fun <A : Activity> open(c: Class<A>, intent: android.content.Intent) = Robolectric.buildActivity(c, intent).setup().get()

    /** The 关注 tab of the main screen, as the user taps it. */
    private fun openSubscribeTab(main: MainActivity) {
        AppRun.tap(AppRun.tabHost(main).binding.categoryList.tabLayout.getTabAt(TabHostFragment.TAB_INDEX_SUBSCRIBE)!!.view)
        AppRun.settle(AppRun.tabHost(main).binding.viewPager)
    }

    @Test
    fun anAuthorFollowedFromTheSubscribeTabIsAmongTheSubscribedAuthors() {
        val main = AppRun.startMain()
        openSubscribeTab(main)
        waitTexts(main, "山河纪录", main.getString(R.string.subscribe_no_sub_title))
        AppRun.tap(firstSubscribeView(main.window.decorView)!!)
        AppRun.waitFor("the subscription") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        AppRun.savePng(main, File("target/subscribe-tab.png"))
        // the control beside "已关注 1" brings the followed authors' feed; its head row opens the list of them
        AppRun.tap(main.findViewById(R.id.sub_detail))
        AppRun.waitFor("the followed authors' row") { main.findViewById<View>(R.id.sub_title)?.isShown == true }
        AppRun.savePng(main, File("target/subscribe-feed.png"))
        AppRun.tap(main.findViewById(R.id.sub_title))
        waitTexts(AppRun.nextStarted(main, SubscribedAuthorActivity::class.java), "山河纪录")
    }

    /** A user of their own, logged in with [mobile], follows the first recommended author from the 关注 tab. */
    private fun followAsNewUser(main: MainActivity, mobile: String) {
        main.startActivity(LoginActivity.createIntent(main))
        AppRun.logIn(AppRun.nextStarted(main, LoginActivity::class.java), "$mobile")
        openSubscribeTab(main)
        waitTexts(main, "山河纪录")
        AppRun.tap(firstSubscribeView(main.window.decorView)!!)
        AppRun.waitFor("the subscription") { ShadowToast.getTextOfLatestToast() == "关注成功" }
    }

    /** A user of their own (no follow of another test's device): a cover of the followed author's feed, tapped, plays in its row. */
    @Test
    fun aCoverTappedInTheFollowedFeedPlaysInItsRow() {
        VideoPages.media(60_000)
        val main = VideoPages.startMain()
        followAsNewUser(main, "13500135000")
        AppRun.tap(main.findViewById(R.id.sub_detail))
        val page = AppRun.tabHost(main).subscribeFragment
        val feed = page.binding.refreshLayout
        AppRun.waitFor("the followed author's videos") { feed.state == RefreshState.None && feed.recyclerView.findViewById<View>(R.id.cover_layout)?.isShown == true }
        // rows kept by an earlier run are replaced once the fetch is stored: the finger waits for a list that stays
        var last: Any? = null
        var still = 0
        AppRun.waitFor("the feed at rest") { val l = page.adapter.currentList; still = if (l === last && l === page.viewModel.dataList.value) still + 1 else 0; last = l; still >= 20 }
        val cover = feed.recyclerView.findViewById<ViewGroup>(R.id.cover_layout)
        AppRun.tap(cover.getChildAt(0))
        AppRun.waitFor("the video to play over the cover") { VideoPages.inline(main)?.let { VideoPages.views(cover).contains(it) } == true && VideoPages.player(main).controller.isPlaying() }
        AppRun.savePng(main, File("target/subscribe-feed-playing.png"))
        VideoPages.player(main).controller.stop()
    }

    @Test
    fun afterTwoVisitsToMineTheTabsWorkAndAFollowReachesTheSubscribeTab() {
        val main = AppRun.startMain()
        // a user of their own, who follows nobody yet whatever the tests before did
        main.startActivity(LoginActivity.createIntent(main))
        AppRun.logIn(AppRun.nextStarted(main, LoginActivity::class.java), "13300133033")
        repeat(2) {
            AppRun.tap(AppRun.tabHost(main).view!!.findViewById(R.id.menu_icon))
            AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_back)?.isShown == true }
            main.onBackPressed()
            AppRun.waitFor("the tabs") { AppRun.tabHost(main).view?.isShown == true }
        }
        openSubscribeTab(main)
        waitTexts(main, "山河纪录", "已关注 0")
        AppRun.tap(firstSubscribeView(main.window.decorView)!!)
        waitTexts(main, "已关注 1")
    }

    /** Back from 我的, the 关注 page's view is made anew: 查看关注 fetches the followed feed, and so does a finger's pull. */
    @Test
    fun afterMineAndBackAPullOnTheFollowedFeedFetchesItAgain() {
        val main = VideoPages.startMain()
        followAsNewUser(main, "13300133044")
        AppRun.tap(AppRun.tabHost(main).view!!.findViewById(R.id.menu_icon))
        AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_back)?.isShown == true }
        main.onBackPressed()
        AppRun.waitFor("the tabs") { AppRun.tabHost(main).view?.isShown == true }
        AppRun.tap(main.findViewById(R.id.sub_detail))
        val feed = AppRun.tabHost(main).subscribeFragment.binding.refreshLayout
        AppRun.waitFor("the followed author's videos") { feed.state == RefreshState.None && "长江入海口" in AppRun.texts(feed) }
        // the user follows 小画匠 on another device: the next pull brings the author's newest video, 秋：落叶
        val token = com.pritenor.video.common.manager.UserAccountManager.getInstance(main).getAccountInfo()!!.getAccessToken()
        val c = java.net.URL(AppRun.server.baseUrl() + "api/sub/add").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("velvabex-common", "_token=$token")
        c.doOutput = true
        c.outputStream.use { it.write("{\"authorList\":[\"a2\"]}".toByteArray()) }
        assertEquals(200, c.responseCode)
        val list = feed.recyclerView
        AppRun.waitFor("the top of the list at rest") { !list.canScrollVertically(-1).also { if (it) list.scrollToPosition(0) } }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        drag(main.window.decorView, at[0] + list.width / 2f, at[1] + 10f, 300f)
        AppRun.waitFor("the feed fetched again") { feed.state == RefreshState.None && "秋：落叶" in AppRun.texts(feed) }
    }

    /** A finger's drag by [dy] px (down when positive) from ([x], [y]) in the window of [root], through its root. */
    private fun drag(root: View, x: Float, y: Float, dy: Float) {
        val now = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 11 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(now, now + i * 16, action, x, y + dy / 10 * minOf(i, 10), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && AppRun.onScreen(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row (the nearest clickable parent) that shows [text]. */
    private fun tapRow(a: Activity, text: String) = AppRun.tap(findText(a.window.decorView, text)!!)

    @Test
    fun theAuthorPageListsVideosAndPlaylistsThatOpenOnTap() {
        val main = AppRun.startMain()
        val page = open(AuthorDetailActivity::class.java, AuthorDetailActivity.createIntent(main, "a3"))
        waitTexts(page, "琴声", "钢琴与民乐", "月光（钢琴）")
        AppRun.savePng(page, File("target/author-page.png"))
        tapRow(page, "雨夜即兴")
        val video = shadowOf(page).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, video.component!!.className)
        val tappedAt = SystemClock.elapsedRealtime()
        // the playlist tab, as the user taps it
        AppRun.tap(findText(page.window.decorView, "合集")!!)
        AppRun.settle(page.findViewById(R.id.author_detail_pager))
        waitTexts(page, "夜曲")
        AppRun.waitFor("the tap guard's half second") { SystemClock.elapsedRealtime() - tappedAt >= 500 }
        tapRow(page, "夜曲")
        val playlist = shadowOf(page).nextStartedActivity
        assertEquals(VideoFeedPlayActivity::class.java.name, playlist.component!!.className)
    }

    @Test
    fun theAuthorPagesBackClosesIt() {
        val main = AppRun.startMain()
        val page = open(AuthorDetailActivity::class.java, AuthorDetailActivity.createIntent(main, "a3"))
        waitTexts(page, "琴声", "钢琴与民乐", "月光（钢琴）")
        // the list moved up by finger: the header goes under the pinned bar, whose back still takes the tap
        val root = page.window.decorView
        drag(root, root.width / 2f, root.height * 0.8f, -300f)
        AppRun.waitFor("the bar pinned") { page.findViewById<View>(R.id.authorToolbarTitle).isShown }
        AppRun.savePng(page, File("target/author-page-scrolled.png"))
        AppRun.tap(page.findViewById(R.id.authorBack))
        assertTrue(page.isFinishing)
    }

    @Test
    fun anUnknownAuthorShowsTheOfflineCoverInsteadOfThePage() {
        val main = AppRun.startMain()
        val page = open(AuthorDetailActivity::class.java, AuthorDetailActivity.createIntent(main, "no-such-author"))
        // the answer's code 404 is "content offline": the status cover over the page with its 返回, no author shown
        fun cover(v: View): Boolean = v is com.pritenor.video.common.widget.error.DefaultErrorView && v.isShown || v is ViewGroup && (0 until v.childCount).any { cover(v.getChildAt(it)) }
        AppRun.waitFor("the offline cover") { cover(page.window.decorView) }
        assertEquals(listOf("返回"), AppRun.texts(page))
    }

    @Test
    fun aRecommendedAuthorIsFollowedAndUnfollowed() {
        val main = AppRun.startMain()
        val subscribed = open(SubscribedAuthorActivity::class.java, SubscribedAuthorActivity.createIntent(main))
        // the title bar's right button opens the recommended authors
        AppRun.tap(subscribed.findViewById(R.id.title_bar_right))
        val recommend = open(RecommendAuthorActivity::class.java, shadowOf(subscribed).nextStartedActivity)
        waitTexts(recommend, "小画匠")
        AppRun.savePng(recommend, File("target/recommend-authors.png"))
        // the author's row lies below the screen: the list is scrolled until its follow control shows
        val list = recommend.findViewById<com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout>(R.id.sub_author_refresh_layout).recyclerView
        val row = { generateSequence(findText(recommend.window.decorView, "小画匠")) { it.parent as? View }.firstNotNullOfOrNull { firstSubscribeView(it) } }
        AppRun.waitFor("the author's row") { row() != null || run { list.scrollBy(0, 40); false } }
        val follow = row()!!
        AppRun.tap(follow)
        AppRun.waitFor("the subscription") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        val followedAt = SystemClock.elapsedRealtime()
        // a toast comes at least 0.9 s after the last one
        AppRun.waitFor("the toast interval") { SystemClock.elapsedRealtime() - followedAt >= 900 }
        AppRun.tap(follow)
        AppRun.waitFor("the unsubscription") { ShadowToast.getTextOfLatestToast() == "已取消关注" }
    }

    @Test
    fun theLastAuthorUnfollowedFromItsPageLeavesTheSubscribedAuthorsEmpty() {
        val main = AppRun.startMain()
        followAsNewUser(main, "13300133000")
        val list = Robolectric.buildActivity(SubscribedAuthorActivity::class.java, SubscribedAuthorActivity.createIntent(main)).setup()
        waitTexts(list.get(), "山河纪录")
        AppRun.savePng(list.get(), File("target/subscribed-authors.png"))
        // the row opens the author's page over the list; there the author is unfollowed, then the user comes back
        tapRow(list.get(), "山河纪录")
        list.pause().stop()
        val page = AppRun.nextStarted(list.get(), AuthorDetailActivity::class.java)
        waitTexts(page, "山河纪录")
        AppRun.tap(firstSubscribeView(page.window.decorView)!!)
        AppRun.waitFor("the unsubscription") { ShadowToast.getTextOfLatestToast() == "已取消关注" }
        page.finish()
        list.restart().resume()
        AppRun.waitFor("the author gone") { "山河纪录" !in AppRun.texts(list.get()) }
        assertTrue(list.get().findViewById<View>(R.id.empty_layout).isShown)
    }
}
