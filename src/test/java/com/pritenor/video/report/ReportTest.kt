package com.pritenor.video.report

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.tabHost
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.home.adapter.SmallVideoDelegate
import com.pritenor.video.video.VideoPages
import com.pritenor.video.search.activity.SearchActivity
import com.pritenor.video.search.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.shadows.ShadowLog

/** BI reporting: what the app sends to /report/bi/v1 reaches the stand-in; page views of app.analytics/app.tracking reach the HMT sender. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    /** The BI reports of [module] that reached the stand-in. */
    private fun bi(module: String): List<JsonObject> =
        AppRun.server.stored("bi").map { it.getAsJsonObject("content") }.filter { it.get("moduleInfo")?.asString == module }

    @Test
    fun theMainScreenReportsTheAppStart() {
        val sent = { bi("app") }
        val before = sent().size
        AppRun.startMain()
        AppRun.waitFor("the app-start report") { sent().size > before }
        val start = sent().last()
        assertEquals("start", start.get("functionInfo").asString)
        assertEquals("v1", start.get("version").asString)
        assertFalse(start.getAsJsonObject("ext").get("login").asBoolean)
    }

    @Test
    fun thePlaylistPageReportsTheHotPlaylistsItShows() {
        val main = AppRun.startMain()
        AppRun.waitFor("the hot playlists") { AppRun.texts(main).containsAll(listOf("夜曲", "长江之旅")) }
        AppRun.waitFor("their exposure report") { bi("playlist_hot").isNotEmpty() }
        val report = bi("playlist_hot").last()
        assertEquals("exposure", report.get("functionInfo").asString)
        // the two on the screen under the banner; 四季, the third, lies below its edge and is not reported
        assertEquals("[p3,p1]", report.getAsJsonObject("ext").get("playlistIdList").asString)
    }

    @Test
    fun aVideoPlayedInTheHomeFeedIsReportedAsShownAndClicked() {
        val main = VideoPages.startHome()
        val list = tabHost(main).homeFragment.binding.refreshLayout.recyclerView
        // the play button of the first video card, a short video
        AppRun.tap((list.getChildViewHolder(list.getChildAt(0)) as SmallVideoDelegate.SmallVideoViewHolder).binding.shareIcon)
        // the click sends the exposure first, on the IO threads: they may reach the stand-in in either order
        val sent = { kind: String -> bi("feed").firstOrNull { it.get("functionInfo").asString == kind }?.getAsJsonObject("ext") }
        AppRun.waitFor("the exposure and click reports") { sent("exposure") != null && sent("click") != null }
        val click = sent("click")!!
        assertEquals("1012", sent("exposure")!!.get("videoId").asString)
        assertEquals("1012", click.get("videoId").asString)
        assertFalse(click.get("repeat").asBoolean)
    }

    @Test
    fun theRelatedVideosUnderAVideosPageAreReportedAsShownNotClicked() {
        VideoPages.media(60_000)
        val page = VideoPages.openDetail("夜市的灯")
        // the related videos that the page shows under its author row, not the video playing (1012)
        val related = { kind: String ->
            bi("detail").filter { it.get("functionInfo").asString == kind }
                .mapNotNull { it.getAsJsonObject("ext").get("videoId")?.asString }.filter { it != "1012" }
        }
        // a finger's drag up on the list under the player, once the page has its related videos, brings them into view
        val list = page.get().findViewById<RecyclerView>(R.id.recyclerView_video_detail)
        AppRun.waitFor("the related videos") { list.adapter!!.itemCount > 2 }
        AppRun.frames(list.rootView)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(now, now + i * 16, action, at[0] + list.width / 2f, at[1] + list.height - 10f - 15f * minOf(i, 10), 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        AppRun.waitFor("their exposure reports") { related("exposure").isNotEmpty() }
        // a click would follow its exposure on the IO threads: two seconds for it to reach the stand-in
        val end = System.nanoTime() + 2_000_000_000
        AppRun.waitFor("a click report, or two seconds") { related("click").isNotEmpty() || System.nanoTime() > end }
        assertEquals(emptyList<String>(), related("click"))
        page.pause().stop().destroy()
    }

    @Test
    fun aSearchReportsTheVideosAndPlaylistsItShows() {
        val main = AppRun.startMain()
        AppRun.tap(tabHost(main).view!!.findViewById<View>(R.id.search_icon))
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        fragment.binding.historyBinding.searchInput.setText("长江")
        AppRun.tap(fragment.binding.historyBinding.cancelButton)
        AppRun.waitFor("the results") { AppRun.texts(search).containsAll(listOf("长江之旅全集", "长江入海口")) }
        val ext = { key: String -> bi("search").map { it.getAsJsonObject("ext") }.firstOrNull { it.has(key) }?.get(key)?.asString }
        AppRun.waitFor("the exposure reports") { ext("videoIdList") != null && ext("playlistIdList") != null }
        // one batch a kind: the videos and the playlist shown (one video fits below the playlist card and the tabs)
        assertEquals("[1003]", ext("videoIdList"))
        assertEquals("[p1]", ext("playlistIdList"))
        assertTrue(bi("search").all { it.get("functionInfo").asString == "exposure" })
    }

    @Test
    fun aPageViewIsSentWhenTheNextPageEnds() {
        val main = AppRun.startMain()
        AppRun.tap(tabHost(main).view!!.findViewById<View>(R.id.search_icon))
        // the search page comes over the main screen (the system pauses it), and back leaves the search page
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        search.get().onBackPressed()
        search.pause()
        // the page views of app.tracking go out through the HMT sender's stand-in, which logs them
        val sent = ShadowLog.getLogsForTag("ReportSender").map { it.msg }
        assertTrue(sent.any { it.contains("\"activity\":\"com.pritenor.video.MainActivity\"") && it.contains("\"duration\"") })
    }
}
