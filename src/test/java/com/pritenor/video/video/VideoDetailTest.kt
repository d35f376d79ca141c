package com.pritenor.video.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.internel.ResolutionPicker
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.media.VideoResolution
import com.pritenor.video.AppRun
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pritenor.video.mine.activity.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.android.controller.ActivityController
import com.pritenor.video.video.VideoPages.card
import com.pritenor.video.video.VideoPages.cover
import com.pritenor.video.video.VideoPages.inline
import com.pritenor.video.video.VideoPages.startHome
import com.pritenor.video.video.VideoPages.media
import com.pritenor.video.video.VideoPages.openDetail
import com.pritenor.video.video.VideoPages.player
import com.pritenor.video.video.VideoPages.url
import com.pritenor.video.video.VideoPages.video

/** The video pages as a user reaches them, and the decoder's part (the host's) for the served media URLs. */
object VideoPages {
    fun url(id: String, quality: String) = AppRun.server.baseUrl() + "media/$id/$quality.mp4"

    /** The decoder's part (the host's): each served media URL plays for [ms]. */
    fun media(ms: Int) {
        for (id in 1001..1012) for (q in listOf("high", "huge", "super"))
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("$id", q)), ShadowMediaPlayer.MediaInfo(ms, 0))
    }

    /** The card of the home screen showing [text] (the nearest ancestor that is a list item). */
    fun card(activity: Activity, text: String): View {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.map { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
            .first { it != null }!!
    }

    fun video(activity: Activity) = activity.findViewById<FixedVideoView>(com.pritenor.player.R.id.videoPlayer)

    fun views(root: View) = generateSequence(listOf(root)) { l ->
        l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten()

    fun player(activity: Activity) = views(activity.window.decorView).filterIsInstance<KPlayerView>().first()

    /** The start, with no player of an earlier test's app (the player manager is a process-wide singleton). */
    fun startMain(): com.pritenor.video.MainActivity {
        com.pritenor.video.common.manager.KPlayerManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).playerView = null
        // nor the danmu view, which reads the danmu switch from the settings of the app that made it
        com.pritenor.player.danmu.DefaultDanmuView::class.java.getDeclaredField("view").apply { isAccessible = true }.set(null, null)
        return AppRun.startMain()
    }

    /** The start and a finger on 推荐: the home feed. */
    fun startHome(): com.pritenor.video.MainActivity = startMain().also { toHome(AppRun.tabHost(it)) }

    /** A finger on 推荐 for the first time: the home feed, at rest after the refresh that the first visit makes. */
    fun toHome(host: com.pritenor.video.home.fragment.TabHostFragment) {
        fun rowIds() = host.homeFragment.adapter.currentList?.snapshot()?.mapNotNull { it?.id }.orEmpty()
        AppRun.waitFor("the first rows") { rowIds().isNotEmpty() }
        val kept = rowIds().max()
        AppRun.tap(host.recomTabView)
        // the first visit refreshes the feed (HomePageChangeListener): its end, the rows stored anew in the list, is waited
        // for (a tap while they are bound in place of the old ones is lost)
        AppRun.waitFor("the home feed") {
            host.binding.viewPager.currentItem == com.pritenor.video.home.fragment.TabHostFragment.TAB_INDEX_HOME &&
                host.homeFragment.binding.refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None &&
                rowIds().isNotEmpty() && rowIds().min() > kept
        }
        // the rows that an earlier test kept are replaced once the fetch is stored: a finger waits for a list that stays
        val feed = host.homeFragment
        var last: Any? = null
        var still = 0
        AppRun.waitFor("the feed at rest") { val l = feed.adapter.currentList; still = if (l === last && l === feed.viewModel.dataList.value) still + 1 else 0; last = l; still >= 20 }
    }

    /** The home card [title] scrolled to the list's top, as a finger brings it into view (from below, or back from above). */
    fun toTop(activity: Activity, title: String) {
        val list = AppRun.tabHost(activity as com.pritenor.video.MainActivity).homeFragment.binding.refreshLayout.recyclerView
        AppRun.waitFor("the card $title") { AppRun.texts(list).contains(title).also { if (!it) list.scrollBy(0, -200) } }
        list.scrollBy(0, card(activity, title).top)
    }

    /** The cover of the home card [title]: its inline play control. */
    fun cover(activity: Activity, title: String): View =
        (((card(activity, title) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

    /** The video view of the player where it stands, in a card or a page. */
    fun inline(activity: Activity) = views(activity.window.decorView).filterIsInstance<FixedVideoView>().firstOrNull()

    /** The home screen's recommended card [title], scrolled to the top and opened through its author line: the video's page. */
    fun openDetail(title: String): ActivityController<VideoDetailActivity> {
        val main = startHome()
        AppRun.waitFor("the card $title") {
            AppRun.texts(main).contains(title).also { if (!it) views(main.window.decorView).filterIsInstance<RecyclerView>().forEach { l -> l.scrollBy(0, 200) } }
        }
        // a late answer that stores the feed again rebinds its cards in new rows: the card is looked up anew until a tap opens the page
        AppRun.waitFor("the video page to start") {
            toTop(main, title)
            runCatching { AppRun.tap(((card(main, title) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)) }
            shadowOf(main).peekNextStartedActivity() != null
        }
        return Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }
}

/** Video detail, its player and its share sheet, opened from the home feed as a user does, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VideoDetailTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    @Test
    fun aFeedCardOpensTheDetailThatPlaysAPickedResolutionAndCountsAShare() {
        media(60_000)
        val page = openDetail("夜市的灯")
        val detail = page.get()
        AppRun.waitFor("the detail") { AppRun.texts(detail).containsAll(listOf("夜市的灯", "城市漫步")) }
        AppRun.waitFor("the served URL to play") { player(detail).controller.isPlaying() }
        assertEquals(url("1012", "huge"), video(detail).dataSource)

        player(detail).controller.changeResolution(ResolutionPicker.ResolutionInfo(VideoResolution.RESOLUTION_NORMAL, "标清", true))
        AppRun.waitFor("the normal URL to play") { video(detail).dataSource == url("1012", "high") && player(detail).controller.isPlaying() }

        AppRun.savePng(detail, java.io.File("target/video_detail.png"))
        // a share to WeChat friends (the channel 1) is counted by the stand-in for the video playing
        AppRun.tap(detail.findViewById(com.pritenor.video.R.id.iv_btn_share))
        AppRun.tap((ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById(com.pritenor.video.R.id.wechatFriendLayout)!!)
        AppRun.waitFor("the share count") {
            AppRun.server.stored("share").map { it.getAsJsonObject("content") }
                .any { it.get("global_id").asString == "1012" && it.get("share_channel").asString == "1" }
        }
        page.pause().stop().destroy()
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    private fun tap(root: View, text: String) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        var v = VideoPages.views(root).firstOrNull { it is android.widget.TextView && it.text.toString() == text && it.visibility == View.VISIBLE }
            ?: error("no $text in " + AppRun.texts(root))
        while (!v.hasOnClickListeners()) v = v.parent as View
        // a row of a list is scrolled to the list's top first
        if (root is RecyclerView) root.scrollBy(0, IntArray(2).also { v.getLocationInWindow(it) }[1] - IntArray(2).also { root.getLocationInWindow(it) }[1])
        AppRun.tap(v)
    }

    /** The video ids that the stand-in keeps as favourites of the logged-in user. */
    private fun favourites(activity: Activity): String {
        val token = com.pritenor.video.common.manager.UserAccountManager.getInstance(activity).getAccountInfo()!!.getAccessToken()
        val c = java.net.URL(AppRun.server.baseUrl() + "api/init/favorite").openConnection()
        c.setRequestProperty("velvabex-common", "_token=$token")
        return com.google.gson.JsonParser.parseString(c.getInputStream().reader().readText())
            .asJsonObject.getAsJsonObject("data").get("videoIds").toString()
    }

    @Test
    fun theFavouriteOfTheDetailAsksALoginThenIsKeptForTheUser() {
        media(60_000)
        val page = openDetail("夜市的灯")
        val detail = page.get()
        AppRun.waitFor("the served URL to play") { player(detail).controller.isPlaying() }
        val like = detail.findViewById<View>(com.pritenor.video.R.id.iv_btn_like)
        AppRun.tap(like)
        AppRun.logIn(AppRun.nextStarted(detail, LoginActivity::class.java), "13700137000")
        AppRun.tap(like)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        AppRun.waitFor("the favourite at the stand-in") { favourites(detail) == "[\"1012\"]" }
        AppRun.tap(like)
        AppRun.waitFor("the favourite taken back") { favourites(detail) == "[]" }
        page.pause().stop().destroy()
    }

    private fun playCount(id: String) =
        com.google.gson.JsonParser.parseString(java.net.URL(AppRun.server.baseUrl() + "api/video/detail?video_id=$id").readText())
            .asJsonObject.getAsJsonObject("data").get("playCount").asLong

    @Test
    fun aRelatedVideoTappedUnderTheDetailPlaysAndIsCounted() {
        media(60_000)
        val before = playCount("1001")
        val page = openDetail("夜市的灯")
        val detail = page.get()
        AppRun.waitFor("the served URL to play") { player(detail).controller.isPlaying() }
        // the related videos of the same category (/api/query/relatedvideo) follow the author row: scrolled to
        val list = detail.findViewById<RecyclerView>(com.pritenor.video.R.id.recyclerView_video_detail)
        var row = 2
        AppRun.waitFor("the related video") {
            AppRun.texts(list).contains("长江源头的冰川").also { if (!it) list.scrollToPosition(row++ % list.adapter!!.itemCount) }
        }
        tap(list, "长江源头的冰川")
        AppRun.waitFor("the related video to play") { video(detail).dataSource == url("1001", "huge") && player(detail).controller.isPlaying() }
        AppRun.waitFor("its play count") { playCount("1001") == before + 1 }
        page.pause().stop().destroy()
    }

    /** The home feed built its player without danmu: the page opened from a card shows the video's danmu at their time. */
    @Test
    fun theDanmuOfAVideoShowOverItsPageOpenedFromTheHomeFeed() {
        media(60_000)
        val page = openDetail("月光（钢琴）")
        val detail = page.get()
        AppRun.waitFor("the danmu at 5 s") {
            VideoPages.views(detail.window.decorView).filterIsInstance<master.flame.danmaku.ui.widget.DanmakuView>()
                .any { it.isShown && it.visibleDanmakus.any { d -> d.text.toString() == "前奏好听" } }
        }
        page.pause().stop().destroy()
    }

    /** The danmu switched off stays off: the next video played on the page shows none, its switch showing off. */
    @Test
    fun danmuSwitchedOffStaysOffOnTheNextVideo() {
        media(60_000)
        val page = openDetail("月光（钢琴）")
        val detail = page.get()
        fun danmu() = VideoPages.views(detail.window.decorView).filterIsInstance<master.flame.danmaku.ui.widget.DanmakuView>()
        AppRun.waitFor("the danmu at 5 s") { danmu().any { it.isShown && it.visibleDanmakus.any { d -> d.text.toString() == "前奏好听" } } }
        // the player's controls, shown by a tap on the player when they have hidden
        fun switch(): View = VideoPages.views(detail.window.decorView).firstOrNull { it.id == com.pritenor.player.R.id.video_controller_danmu_switch && it.isShown }
            ?: run { AppRun.tap(player(detail)); control(detail, com.pritenor.player.R.id.video_controller_danmu_switch) }
        assertTrue(switch().isSelected)
        AppRun.savePng(detail, java.io.File("target/danmu-switch-on.png"))
        AppRun.tap(switch())
        assertTrue(danmu().none { it.isShown } && !switch().isSelected)
        AppRun.savePng(detail, java.io.File("target/danmu-switch-off.png"))
        // the next video: a related one under the page
        val list = detail.findViewById<RecyclerView>(com.pritenor.video.R.id.recyclerView_video_detail)
        var row = 2
        AppRun.waitFor("the related video") {
            AppRun.texts(list).contains("二泉映月（钢琴改编）").also { if (!it) list.scrollToPosition(row++ % list.adapter!!.itemCount) }
        }
        tap(list, "二泉映月（钢琴改编）")
        AppRun.waitFor("the related video to play") { video(detail).dataSource == url("1008", "huge") && player(detail).controller.isPlaying() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(danmu().none { it.isShown } && !switch().isSelected)
        page.pause().stop().destroy()
    }

    /** The player's control [id] that shows (each size of the player has its own). */
    private fun control(activity: Activity, id: Int) = VideoPages.views(activity.window.decorView).first { it.id == id && it.isShown }

    @Test
    fun fullScreenFillsTheWindowAndItsBackAndTheSystemBackReturnToThePage() {
        media(60_000)
        val page = openDetail("夜市的灯")
        val detail = page.get()
        AppRun.waitFor("the served URL to play") { player(detail).controller.isPlaying() }
        val window = detail.window.decorView
        fun fullScreen() {
            AppRun.tap(control(detail, com.pritenor.player.R.id.video_controller_zoom_view))
            turn(page.get())
            assertEquals(window.width to window.height, player(detail).width to player(detail).height)
        }
        fun backOnThePage() {
            turn(page.get())
            assertTrue(!detail.isFinishing && player(detail).height < window.height / 2)
            assertTrue(detail.findViewById<View>(com.pritenor.video.R.id.tab_layout).isShown)
        }
        fullScreen()
        AppRun.savePng(detail, java.io.File("target/video_full_screen.png"))
        assertEquals("夜市的灯", control(detail, com.pritenor.player.R.id.video_controller_title_view).let { (it as android.widget.TextView).text.toString() })
        AppRun.tap(control(detail, com.pritenor.player.R.id.video_controller_back_button))
        backOnThePage()
        fullScreen()
        detail.onBackPressed()
        backOnThePage()
        page.pause().stop().destroy()
    }

    /** Full screen's seek bar has the width; while locked only the lock shows, looking locked, and takes taps (one on the centre play does not pause); the system back leaves full screen unlocked. */
    @Test
    fun theLockInFullScreenLeavesOnlyTheLockAndLeavingFullScreenUnlocks() {
        media(60_000)
        val page = openDetail("夜市的灯")
        val detail = page.get()
        AppRun.waitFor("the served URL to play") { player(detail).controller.isPlaying() }
        AppRun.tap(control(detail, com.pritenor.player.R.id.video_controller_zoom_view))
        turn(page.get())
        val landscape = VideoPages.views(detail.window.decorView).filterIsInstance<com.pritenor.player.danmu.videoView.LandscapeDanmuVideoView>().first { it.isShown }
        AppRun.savePng(detail, java.io.File("target/landscape_controls.png"))
        // the seek bar has the width that the bar's other controls leave (not squeezed by the danmu box)
        assertTrue(control(detail, com.pritenor.player.R.id.video_controller_seekbar).width > landscape.width / 5)
        val lock = control(detail, com.pritenor.player.R.id.video_controller_lock_button)
        // the lock's look tells locked from unlocked: the colour at its centre
        fun look(v: View) = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { v.draw(android.graphics.Canvas(it)) }.getPixel(v.width / 2, v.height / 2)
        val unlocked = look(lock)
        AppRun.tap(lock)
        AppRun.savePng(detail, java.io.File("target/landscape_locked.png"))
        assertTrue(look(lock) != unlocked)
        assertEquals(listOf(lock), VideoPages.views(landscape).filter { it !== landscape && it.isShown && it.hasOnClickListeners() }.toList())
        // a finger on the centre, where the centre play was
        AppRun.tap(landscape)
        assertTrue(player(detail).controller.isPlaying())
        detail.onBackPressed()
        turn(page.get())
        // the tap above hid the controls: one on the player brings the portrait controls back
        AppRun.tap(player(detail))
        AppRun.tap(control(detail, com.pritenor.player.R.id.video_controller_play_button))
        assertTrue(player(detail).controller.isPaused())
        // full screen again: unlocked, and the lock looks so
        AppRun.tap(control(detail, com.pritenor.player.R.id.video_controller_zoom_view))
        turn(page.get())
        assertEquals(unlocked, look(control(detail, com.pritenor.player.R.id.video_controller_lock_button)))
        page.pause().stop().destroy()
    }

    @Test
    fun aVideoTakenOfflineShowsTheOfflineTipWhoseBackClosesIt() {
        val main = AppRun.startMain()
        val page = Robolectric.buildActivity(VideoDetailActivity::class.java,
            VideoDetailActivity.createIntent(main, "9999", "push")).setup()
        AppRun.waitFor("the offline tip") { AppRun.texts(page.get()).contains("内容已下线") }
        AppRun.savePng(page.get(), java.io.File("target/video_offline.png"))
        val errorView = VideoPages.views(page.get().window.decorView).first { it is com.pritenor.video.common.widget.error.DefaultErrorView }
        AppRun.tap(VideoPages.views(errorView).first { it is android.widget.TextView && it.text == "返回" })
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
    }

    /** A tapped card is scrolled into full view: that scroll is the program's, and play stays on the tapped card. */
    @Test
    fun aTappedCardKeepsPlayingAfterTheListScrollsItIntoView() {
        media(150_000)
        val main = startHome()
        AppRun.waitFor("the recommended videos") { AppRun.texts(main).contains("夜市的灯") }
        AppRun.tap(cover(main, "夜市的灯"))
        AppRun.waitFor("the card to play") { inline(main)?.dataSource == url("1012", "huge") }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(url("1012", "huge"), inline(main)?.dataSource)
        player(main).controller.stop()
    }

    /** The home feed, 夜市的灯's cover tapped: the card playing. */
    private fun playHomeCard(): com.pritenor.video.MainActivity {
        media(150_000)
        val main = startHome()
        AppRun.waitFor("the recommended videos") { AppRun.texts(main).contains("夜市的灯") }
        VideoPages.toTop(main, "夜市的灯")
        AppRun.tap(cover(main, "夜市的灯"))
        AppRun.waitFor("the card to play") { inline(main)?.dataSource == url("1012", "huge") && player(main).controller.isPlaying() }
        return main
    }

    /** Next in full screen plays the next card, and the list follows it: back from full screen, the player stands in that card. */
    @Test
    fun nextInFullScreenFromTheHomeFeedPlaysTheNextCard() {
        val main = playHomeCard()
        fun control(id: Int) = VideoPages.views(player(main)).first { it.id == id && it.isShown }
        AppRun.tap(control(com.pritenor.player.R.id.video_controller_zoom_view))
        turn(main)
        AppRun.tap(control(com.pritenor.player.R.id.video_controller_next_button))
        AppRun.waitFor("the next card to play") { inline(main)?.dataSource == url("1009", "huge") && player(main).controller.isPlaying() }
        // the back key leaves full screen
        main.onBackPressed()
        turn(main)
        AppRun.waitFor("the player in the next card, playing") {
            playerRow(main)?.let(AppRun::texts)?.contains("琴声") == true && player(main).controller.isPlaying()
        }
        assertEquals(url("1009", "huge"), inline(main)?.dataSource)
        player(main).controller.stop()
    }

    /** The window turned as [activity] asks (requestedOrientation), which the host does not do by itself. */
    private fun turn(activity: Activity) {
        val land = activity.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        org.robolectric.RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
        // as the controller's configurationChange does for an activity that takes the change itself
        val config = org.robolectric.RuntimeEnvironment.getApplication().resources.configuration
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        activity.onConfigurationChanged(config)
        val window = activity.window.decorView
        window.viewRootImpl.updateConfiguration(-1)
        AppRun.waitFor("the turned window") { window.width > window.height == land }
    }

    /** Whether the player is drawn over the whole window of [activity]. */
    private fun fillsTheWindow(activity: Activity): Boolean {
        val bounds = android.graphics.Rect().also { player(activity).getGlobalVisibleRect(it) }
        val window = activity.window.decorView
        return bounds == android.graphics.Rect(0, 0, window.width, window.height)
    }

    /** The row of the list that holds the player, or null. */
    private fun playerRow(activity: Activity) = generateSequence<View>(player(activity)) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }

    /** Full screen from a home card takes the whole window, above the main screen's bars; its back returns the player to the card. */
    @Test
    fun fullScreenFromTheHomeFeedFillsTheWindowAndItsBackReturnsThePlayerToTheCard() {
        val main = playHomeCard()
        AppRun.tap(control(main, com.pritenor.player.R.id.video_controller_zoom_view))
        turn(main)
        assertTrue(fillsTheWindow(main))
        AppRun.savePng(main, java.io.File("target/home_full_screen.png"))
        AppRun.tap(control(main, com.pritenor.player.R.id.video_controller_back_button))
        turn(main)
        AppRun.waitFor("the player in its card") { playerRow(main)?.let(AppRun::texts)?.contains("夜市的灯") == true }
        assertTrue(!main.isFinishing && player(main).controller.isPlaying() && !player(main).controller.isFullScreen())
        player(main).controller.stop()
    }

    /** The home feed keeps a card's play position (VideoRepo): played again after another card, it goes on from there. */
    @Test
    fun aHomeCardPlayedAgainAfterAnotherGoesOnWhereItWasLeft() {
        media(150_000)
        val main = startHome()
        AppRun.waitFor("the recommended videos") { AppRun.texts(main).containsAll(listOf("夜市的灯", "雨夜即兴")) }
        fun playCard(title: String, id: String) {
            VideoPages.toTop(main, title)
            AppRun.tap(cover(main, title))
            AppRun.waitFor("$title to play") { inline(main)?.dataSource == url(id, "huge") && player(main).controller.isPlaying() }
        }
        playCard("夜市的灯", "1012")
        player(main).controller.apply { onSeekStart(); onSeeking(60_000, true); onSeekEnd() }
        AppRun.waitFor("the seek") { inline(main)!!.currentPosition >= 60_000 }
        playCard("雨夜即兴", "1009")
        playCard("夜市的灯", "1012")
        assertTrue("resumed at ${inline(main)!!.currentPosition}", inline(main)!!.currentPosition in 60_000..75_000)
        player(main).controller.stop()
    }

    /** The playlist 长江之旅 tapped on the 合集 tab: its feed play, its first video playing. */
    private fun openFeedPlay(): ActivityController<VideoFeedPlayActivity> {
        media(312_000)
        val main = VideoPages.startMain()
        AppRun.waitFor("the playlists") { AppRun.texts(main).contains("长江之旅") }
        return feedPlayOver(main)
    }

    /** 长江之旅 tapped on the 合集 tab of [main]: its feed play over the main screen, its first video playing. */
    private fun feedPlayOver(main: Activity): ActivityController<VideoFeedPlayActivity> {
        tap(main.window.decorView, "长江之旅")
        val page = AppRun.over(AppRun.mainController, VideoFeedPlayActivity::class.java)
        AppRun.waitFor("the first video to play") { video(page.get())?.dataSource == url("1001", "huge") && player(page.get()).controller.isPlaying() }
        return page
    }

    /** Feed play's full screen takes the whole window, above the comment box; the system back returns to the page, the player in its row. */
    @Test
    fun theSystemBackInFeedPlaysFullScreenReturnsToThePage() {
        val page = openFeedPlay()
        val feed = page.get()
        AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_zoom_view))
        turn(feed)
        assertTrue(fillsTheWindow(feed))
        AppRun.savePng(feed, java.io.File("target/feed_play_full_screen.png"))
        feed.onBackPressed()
        turn(feed)
        assertTrue(!feed.isFinishing && !player(feed).controller.isFullScreen())
        assertTrue(AppRun.texts(playerRow(feed)!!).contains("长江源头的冰川") && player(feed).controller.isPlaying())
        page.pause().stop().destroy()
    }

    @Test
    fun aPlaylistFeedPlaysItsVideosInTurnWithTheNextTipNearTheEnd() {
        val page = openFeedPlay()
        val feed = page.get()
        AppRun.savePng(feed, java.io.File("target/feed_play.png"))
        AppRun.savePng(generateSequence(feed.findViewById<View>(com.pritenor.video.R.id.likeLayout)) { it.parent as View }.first { it.parent is RecyclerView },
            java.io.File("target/feed_play_row.png"))
        // the header, the tabs and the list above the comment bar
        assertTrue(AppRun.texts(feed).containsAll(listOf("长江之旅", "视频", "评论", "说点什么吧…")))
        val tabs = feed.findViewById<View>(com.pritenor.video.R.id.tab)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(video(feed).isShown && top(video(feed)) >= top(tabs) + tabs.height)
        assertTrue(!AppRun.texts(feed).contains("即将播放下一个视频"))
        // the seek bar dragged to 5 s before the end of its 312 s
        player(feed).controller.apply { onSeekStart(); onSeeking(307_000, true); onSeekEnd() }
        AppRun.waitFor("the next-video tip") { AppRun.texts(feed).contains("即将播放下一个视频") }
        AppRun.savePng(feed, java.io.File("target/feed_play_next.png"))
        AppRun.waitFor("the next video to play") { video(feed)?.dataSource == url("1002", "huge") && player(feed).controller.isPlaying() }
        assertTrue(!AppRun.texts(feed).contains("即将播放下一个视频"))
        page.pause().stop().destroy()
    }

    /**
     * Next in feed play's full screen plays the next video, counted once for it, and the list follows it: back from full
     * screen the player stands in its row, whole in the list. At the last video next says 没有下一个视频了, which goes and
     * lets a tap reach the centre play.
     */
    @Test
    fun nextInFeedPlayFullScreenPlaysTheNextVideoAndTheListFollows() {
        val page = openFeedPlay()
        val feed = page.get()
        val counts = listOf("1001", "1002", "1003").associateWith(::playCount)
        for ((id, title) in listOf("1002" to "三峡的清晨", "1003" to "长江入海口")) {
            AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_zoom_view))
            turn(feed)
            AppRun.savePng(feed, java.io.File("target/feed_full_screen.png"))
            AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_next_button))
            AppRun.waitFor("$title to play") { video(feed)?.dataSource == url(id, "huge") && player(feed).controller.isPlaying() }
            AppRun.waitFor("its play count") { playCount(id) == counts[id]!! + 1 }
            if (id == "1003") {
                // the last video: no next
                AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_next_button))
                assertTrue(AppRun.texts(player(feed)).contains("没有下一个视频了"))
                AppRun.savePng(feed, java.io.File("target/feed_no_next.png"))
                AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_play_button))
                assertTrue(player(feed).controller.isPaused())
                AppRun.waitFor("the message to go") { !AppRun.texts(player(feed)).contains("没有下一个视频了") }
            }
            AppRun.tap(control(feed, com.pritenor.player.R.id.video_controller_back_button))
            turn(feed)
            AppRun.waitFor("the player in the row of $title") { playerRow(feed)?.let(AppRun::texts)?.contains(title) == true }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            AppRun.savePng(feed, java.io.File("target/feed_back_from_full_screen_$id.png"))
            // the row whole inside the list, under the header and tabs and above the comment bar
            val row = playerRow(feed)!!
            val list = android.graphics.Rect().also { (row.parent as View).getGlobalVisibleRect(it) }
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            assertTrue("row at ${at.toList()} ${row.height} high, list $list", list.contains(android.graphics.Rect(at[0], at[1], at[0] + row.width, at[1] + row.height)))
            assertEquals(counts[id]!! + 1, playCount(id))
        }
        assertEquals(counts["1001"], playCount("1001"))
        page.pause().stop().destroy()
    }

    /** The one player after its page closes: a home card played, its video's page opened over the main screen and closed, plays again. */
    @Test
    fun aHomeCardPlaysAgainAfterItsVideoPageIsClosed() {
        val main = playHomeCard()
        // its title opens the video's page
        AppRun.tap(((card(main, "夜市的灯") as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2))
        val page = AppRun.over(AppRun.mainController, VideoDetailActivity::class.java)
        AppRun.waitFor("the page to play") { video(page.get())?.dataSource == url("1012", "huge") && player(page.get()).controller.isPlaying() }
        AppRun.back(page, AppRun.mainController)
        AppRun.tap(cover(main, "夜市的灯"))
        AppRun.waitFor("the card to play again") { inline(main)?.dataSource == url("1012", "huge") && player(main).controller.isPlaying() }
        player(main).controller.stop()
    }

    /** Feed play opened, closed and opened again plays its first video. */
    @Test
    fun feedPlayOpenedAgainAfterItClosedPlays() {
        val first = openFeedPlay()
        AppRun.back(first, AppRun.mainController)
        val again = feedPlayOver(AppRun.mainController.get())
        AppRun.back(again, AppRun.mainController)
    }
}
