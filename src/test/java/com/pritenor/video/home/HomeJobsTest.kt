package com.pritenor.video.home

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.tabHost
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.common.widget.banner.BannerLayout
import com.pritenor.video.common.widget.banner.HomeBannerIndicatorView
import com.pritenor.video.home.activity.AllMemorialsActivity
import com.pritenor.video.home.fragment.AllMemorialsFragment
import com.pritenor.video.home.fragment.HomeFragment
import com.pritenor.video.home.fragment.MemorialFragment
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.video.VideoPages
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import com.pritenor.video.video.fragment.PlaylistDetailFragment
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.web.activity.WebActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home feed, its categories, the playlists ("memorials") and all memorials, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    private fun textView(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { textView(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** A user's pause between taps: the app drops a tap within 500 ms of the last (ClickGuard). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Taps the text as a user would, with a finger on it. */
    private fun tap(root: View, text: String) = AppRun.tap(textView(root, text) ?: error("no \"$text\" shown"))

    /** The recommend tab, tapped: the home feed of /api/feed. */
    private fun openHomeFeed(host: TabHostFragment) {
        VideoPages.toHome(host)
        AppRun.waitFor("the home feed") { textView(host.homeFragment.view!!, "夜市的灯") != null }
    }

    @Test
    fun homeFeedShowsTheVideosAndAClickOpensTheDetail() {
        val main = AppRun.startMain()
        val host = tabHost(main)
        openHomeFeed(host)
        // a video's title opens its detail
        tap(host.homeFragment.view!!, "夜市的灯")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1012", intent.getStringExtra("videoId"))
    }

    @Test
    fun aCategoryChosenOnTheRecommendTabChangesTheFeed() {
        val main = AppRun.startMain()
        val host = tabHost(main)
        openHomeFeed(host)
        // a second tap on the recommend tab opens the category panel of /api/feed/categories
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the category panel") { host.binding.categoriesView.visibility == View.VISIBLE }
        tap(host.binding.categoriesView, "动画")
        AppRun.waitFor("the feed of 动画") { textView(host.homeFragment.view!!, "秋：落叶") != null }
        assertFalse(AppRun.texts(host.homeFragment.view!!).contains("夜市的灯"))
    }

    /** Taps the playlist card [title] of the 合集 tab, its list scrolled by finger until the card stands whole below the banner. */
    private fun tapPlaylist(main: MainActivity, title: String) {
        val list = generateSequence<View>(textView(main.window.decorView, title)) { it.parent as? View }.last { it is RecyclerView }
        AppRun.waitFor("$title on screen") { whole(textView(main.window.decorView, title)!!).also { if (!it) list.scrollBy(0, 40) } }
        tap(main.window.decorView, title)
    }

    @Test
    fun aPlaylistCardOpensItsFeedPlay() {
        val main = AppRun.startMain()
        tabHost(main)
        AppRun.waitFor("the playlists") { AppRun.texts(main).contains("长江之旅") }
        tapPlaylist(main, "长江之旅")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoFeedPlayActivity::class.java.name, intent.component!!.className)
        assertEquals("p1", intent.getStringExtra("playListId"))
    }

    @Test
    fun aPlaylistShowsItsDetailAndItsLikeAsksALogin() {
        val main = AppRun.startMain()
        tabHost(main)
        AppRun.waitFor("the playlists") { AppRun.texts(main).contains("长江之旅") }
        tapPlaylist(main, "长江之旅")
        val play = Robolectric.buildActivity(VideoFeedPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the header of /api/query/playlistdetail and the videos of /api/query/playlistvideo
        AppRun.waitFor("the playlist's detail") { AppRun.texts(play).containsAll(listOf("长江之旅", "长江源头的冰川")) }
        val detail = play.supportFragmentManager.fragments.filterIsInstance<PlaylistDetailFragment>().single()
        AppRun.tap(detail.binding.sectionBinding.collectImage)
        assertEquals(LoginActivity::class.java.name, shadowOf(play).nextStartedActivity.component!!.className)
        AppRun.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun moreOpensAllMemorialsWithATabPerCategoryAndASortSwitch() {
        val main = AppRun.startMain()
        tabHost(main)
        AppRun.waitFor("the playlists") { AppRun.texts(main).contains("更多") }
        tap(main.window.decorView, "更多")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AllMemorialsActivity::class.java.name, intent.component!!.className)
        val all = Robolectric.buildActivity(AllMemorialsActivity::class.java, intent).setup().get()
        AppRun.waitFor("the tabs and playlists") { AppRun.texts(all).containsAll(listOf("全部", "纪录", "动画", "音乐", "老街")) }
        // the title bar's right button switches the order from the newest to the hottest
        val titles = listOf("老街", "夜曲", "四季", "长江之旅")
        assertEquals(titles, AppRun.texts(all).filter { it in titles })
        val fragment = all.supportFragmentManager.fragments.filterIsInstance<AllMemorialsFragment>().single()
        AppRun.savePng(all, java.io.File("target/all-memorials.png"))
        AppRun.tap(fragment.binding.titleBar.tvRight!!)
        AppRun.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "已切换为最热排序" }
        // the most played first
        AppRun.waitFor("the hottest order") { AppRun.texts(all).filter { it in titles } == listOf("夜曲", "长江之旅", "四季", "老街") }
        // a second tap switches back to the newest first
        AppRun.tap(fragment.binding.titleBar.tvRight!!)
        AppRun.waitFor("the newest order again") {
            ShadowToast.getTextOfLatestToast() == "已切换为最新排序" && AppRun.texts(all).filter { it in titles } == titles
        }
        // the tab 纪录 shows the playlists of its category
        tap(fragment.binding.tab, "纪录")
        AppRun.waitFor("the playlists of 纪录") {
            val page = fragment.childFragmentManager.fragments.filterIsInstance<MemorialFragment>()
                .single { it.arguments!!.getString(MemorialFragment.PARAMS_CATEGORY) == "1" }
            AppRun.texts(page.view!!).filter { it in titles } == listOf("老街", "长江之旅")
        }
        // the title bar's back leaves the page
        AppRun.tap(fragment.binding.titleBar.backLayout!!)
        assertTrue(all.isFinishing)
    }

    /** The feed's cards once no page is on its way: the page shown after the first visit's refresh holds 15 cards. */
    private fun settledCount(feed: HomeFragment, atLeast: Int): Int {
        AppRun.waitFor("$atLeast cards") { feed.adapter.itemCount >= atLeast }
        pause()
        return feed.adapter.itemCount
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndAPullStartsAnewFromOne() {
        val main = AppRun.startMain()
        val host = tabHost(main)
        openHomeFeed(host)
        val feed = host.homeFragment
        val first = settledCount(feed, 15)
        fun cards() = feed.adapter.currentList!!.snapshot().map { it!!.videoId }
        val shown = cards()
        val list = feed.binding.refreshLayout.recyclerView
        // the user scrolls to the end once: the next page comes below the first, which stays where it was, with cards it did not hold
        list.scrollToPosition(first - 1)
        AppRun.waitFor("the next page") { feed.adapter.itemCount > first }
        settledCount(feed, first + 1)
        assertEquals(shown, cards().take(first))
        assertTrue(cards().drop(first).none { it in shown })
        // the list shows the pages kept in Room (PageVideoDao)
        AppRun.waitFor("the list of the rows in Room") {
            feed.adapter.itemCount == DatabaseManager.db.pageVideoDao().countByCategory("0").blockingGet()
        }
        // back at the top the user pulls the list down: the pages kept in Room give way to the page just fetched
        feed.binding.refreshLayout.recyclerView.scrollToPosition(0)
        pullShowsOnlyRowsFetchedAnew(feed)
        assertTrue(AppRun.texts(feed.view!!).contains("夜市的灯"))
    }

    /** A finger's drag on [view] from its point [x], [y] by [dx], [dy], in ten moves over 160 ms. */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        pause()
        AppRun.frames(view.rootView)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(now, now + i * 16, action, at[0] + x + dx * minOf(i, 10) / 10, at[1] + y + dy * minOf(i, 10) / 10, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A finger's pull on [list] at its top, 300 px down. */
    private fun pull(list: RecyclerView) {
        AppRun.waitFor("the top of the list at rest") {
            !list.canScrollVertically(-1).also { if (it) list.scrollToPosition(0) } && (list.parent.parent as RefreshLayout).state == RefreshState.None
        }
        drag(list, list.width / 2f, 10f, 0f, 300f)
    }

    /** A finger's swipe on [banner] to its next page ([by] 1) or the one before (-1). */
    private fun swipe(banner: BannerLayout, by: Int) = drag(banner, banner.width * (0.5f + 0.3f * by), banner.height / 2f, -0.6f * banner.width * by, 0f)

    /** Pulls the list down by finger: the rows shown give way to the page fetched anew, each card once. */
    private fun pullShowsOnlyRowsFetchedAnew(feed: HomeFragment) {
        fun rows() = feed.adapter.currentList?.snapshot()?.filterNotNull().orEmpty()
        val kept = rows().maxOf { it.id }
        pull(feed.binding.refreshLayout.recyclerView)
        AppRun.waitFor("a page again") { rows().let { it.isNotEmpty() && it.minOf { r -> r.id } > kept } }
        assertEquals(rows().size, rows().map { it.videoId }.toSet().size)
    }

    @Test
    fun aFingersPullOnTheFirstPageShowsThePageFetchedAnew() {
        val main = AppRun.startMain()
        val host = tabHost(main)
        openHomeFeed(host)
        settledCount(host.homeFragment, 15)
        // a page of as many rows as the one shown still reaches the list
        pullShowsOnlyRowsFetchedAnew(host.homeFragment)
    }

    /** Whether [v] is shown whole, nothing of it cut off by the edge of a view it lies in. */
    private fun whole(v: View) = v.isShown && Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBannerShownOpensNothingAndATapOpensItsPage() {
        val main = AppRun.startMain()
        tabHost(main)
        var banner: BannerLayout? = null
        AppRun.waitFor("the banners of /api/query/homepage_banner") {
            banner = views(main.window.decorView).filterIsInstance<BannerLayout>().firstOrNull()
            banner?.adapter?.count == 3
        }
        // the first banner, a playlist, shows its label at once
        AppRun.settle(banner!!.binding.viewPager)
        assertTrue(whole(banner!!.findViewById(R.id.video_count)) && AppRun.texts(banner!!.findViewById<View>(R.id.video_count)) == listOf("3", "个视频"))
        AppRun.savePng(main, java.io.File("target/playlist-banner-start.png"))
        // the user swipes on to the third banner, an activity page
        repeat(2) { swipe(banner!!, 1) }
        assertNull(shadowOf(main).nextStartedActivity)
        // its label 活动 and the page dots lie on the banner
        AppRun.settle(banner!!.binding.viewPager)
        assertTrue(whole(banner!!.findViewById(R.id.banner_activity)) && whole(views(banner!!).single { it is HomeBannerIndicatorView }))
        AppRun.tap(banner!!.binding.viewPager.findViewWithTag<View>(2))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(AppRun.server.baseUrl() + "web/winter.html", intent.getStringExtra("url"))
        // back on the first banner, a playlist: its link opens the playlist's feed play
        repeat(2) { swipe(banner!!, -1) }
        AppRun.settle(banner!!.binding.viewPager)
        assertTrue(whole(banner!!.findViewById(R.id.video_count)))
        AppRun.savePng(main, java.io.File("target/playlist-banner.png"))
        AppRun.tap(banner!!.binding.viewPager.findViewWithTag<View>(0))
        val link = shadowOf(main).nextStartedActivity
        assertEquals("velvabex://playlist?mode=2&id=p1&from=banner", link.dataString)
        assertEquals(VideoFeedPlayActivity::class.java.name, main.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }

    /** A card playing on the home feed plays on while a finger moves it, seen whole; moved out of view, it stops. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlayingCardScrolledAwayByFingerStops() {
        VideoPages.media(150_000)
        val main = VideoPages.startHome()
        AppRun.waitFor("the recommended videos") { AppRun.texts(main).contains("雨夜即兴") }
        val list = tabHost(main).homeFragment.binding.refreshLayout.recyclerView
        VideoPages.toTop(main, "雨夜即兴")
        list.scrollBy(0, -40)
        val card = VideoPages.card(main, "雨夜即兴")
        val height = card.height
        AppRun.tap(VideoPages.cover(main, "雨夜即兴"))
        fun playing() = VideoPages.inline(main)?.let { VideoPages.views(card).contains(it) } == true && VideoPages.player(main).controller.isPlaying()
        AppRun.waitFor("the card to play") { playing() && VideoPages.inline(main)?.dataSource == VideoPages.url("1009", "huge") }
        AppRun.savePng(main, java.io.File("target/home-card-playing.png"))
        // the author line stays whole, the card as high as before
        AppRun.frames(main.window.decorView)
        assertTrue(whole(textView(card, "琴声")!!) && card.height == height)
        // a finger on the list moves it up: first 30 px, the card still seen whole, then 400 px more, the card gone
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val y = at[1] + list.height - 20f
        val now = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int, dy: Float) {
            val event = MotionEvent.obtain(now, now + i * 16, action, x, y - dy, 0)
            main.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        val top = card.top
        touch(MotionEvent.ACTION_DOWN, 0, 0f)
        for (i in 1..6) touch(MotionEvent.ACTION_MOVE, i, 5f * i)
        assertTrue(Rect().let { card.getGlobalVisibleRect(it) && it.height() == card.height } && card.top < top)
        assertTrue("a card seen whole stopped", playing())
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 6 + i, 30f + 40f * i)
        touch(MotionEvent.ACTION_UP, 17, 430f)
        pause()
        assertTrue(!AppRun.onScreen(card) || card.parent == null)
        // the player taken out of the list, stopped
        val player = com.pritenor.video.common.manager.KPlayerManager.getInstance(main).playerView!!
        assertTrue(VideoPages.inline(main) == null && player.parent == null && !player.controller.isPlaying())
    }

    @Test
    fun aCategoryWithoutVideosShowsTheEmptyView() {
        val main = AppRun.startMain()
        val host = tabHost(main)
        openHomeFeed(host)
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the category panel") { host.binding.categoriesView.visibility == View.VISIBLE }
        tap(host.binding.categoriesView, "体育")
        val feed = host.homeFragment
        // an empty answer of /api/feed: the status view over the list, with no spinner and no retry
        AppRun.waitFor("the status view") { (feed.errorView as View).visibility == View.VISIBLE }
        assertFalse(views(feed.errorView as View).any { it is ProgressBar && it.visibility == View.VISIBLE })
        assertFalse(AppRun.texts(feed.view!!).contains("重试"))
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun aFailedFeedShowsTheErrorViewWithRetry() {
        UrlConfig.setBaseUrl("http://127.0.0.1:9/") // nothing answers there
        val main = AppRun.startMain()
        val host = tabHost(main)
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the error view") { AppRun.texts(host.homeFragment.view!!).contains("加载失败，点击重试") }
        assertTrue(AppRun.texts(host.homeFragment.view!!).contains("重试"))
    }
}
