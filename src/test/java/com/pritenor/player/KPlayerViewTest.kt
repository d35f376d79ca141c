/*
 * Drives the player controller under Robolectric, with ShadowMediaPlayer in place of real media.
 * Each URL is registered with a 60-second duration before it is played, and the main looper is
 * idled so that the player's callbacks arrive. The first test wires the views by hand, as
 * KPlayerView does, and checks the URL chosen, a resolution switch and the full-screen toggle. The
 * second builds a KPlayerView with danmaku on and watches one danmaku appear at its time.
 */
package com.pritenor.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.pritenor.player.ads.AdsDecoratorController
import com.pritenor.player.controller.internel.DefaultController
import com.pritenor.player.controller.internel.FullscreenVideoView
import com.pritenor.player.controller.internel.PortraitVideoView
import com.pritenor.player.controller.internel.ResolutionPicker
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.media.VideoResolution
import com.pritenor.player.model.PlayerVideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The player's controller with its media view and two controller views, as KPlayerView wires them.
 */
@RunWith(RobolectricTestRunner::class)
class KPlayerViewTest {

    private fun media(url: String) {
        // MediaInfo(60_000, 0) is a 60 000 ms duration with 0 ms of preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    /**
     * Runs every task queued on the main looper, where the shadow player posts its callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsTheUrlSwitchesResolutionAndGoesFullScreen() {
        val normal = "http://127.0.0.1/v/normal.mp4"
        val high = "http://127.0.0.1/v/high.mp4"
        media(normal)
        media(high)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val video = FixedVideoView(activity)
        val portrait = PortraitVideoView(activity)
        val full = FullscreenVideoView(activity)
        container.addView(video)
        container.addView(portrait)
        container.addView(full)

        // The decorator wraps the default controller, and every call below goes through it.
        val controller = AdsDecoratorController(DefaultController.get(activity))
        controller.attachView(portrait)
        controller.attachMediaPlayer(video)
        portrait.setController(controller)
        full.setController(controller)
        // Each size mode maps to its controller view; the full-screen toggle swaps which one is
        // visible.
        controller.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_NORMAL, portrait)
        controller.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN, full)
        controller.setCurrentActivity(activity)

        val info = PlayerVideoInfo().apply {
            videoId = "v1"
            videoTitle = "title"
            normalDefinitionUrls.add(normal)
            highDefinitionUrls.add(high)
        }
        // Both definition lists are filled, and the assertion below expects the high-definition
        // URL to be played first.
        controller.startPlayVideo(info, 0)
        idle()
        assertEquals(high, video.dataSource)
        assertTrue(controller.isPlaying())

        // Choosing normal makes the normal URL the data source, and playback goes on.
        controller.changeResolution(ResolutionPicker.ResolutionInfo(VideoResolution.RESOLUTION_NORMAL, "标清", true))
        idle()
        assertEquals(normal, video.dataSource)
        assertTrue(controller.isPlaying())

        controller.handleFullScreen()
        assertTrue(controller.isFullScreen())
        assertEquals(View.VISIBLE, full.visibility)
        assertEquals(View.GONE, portrait.visibility)
        // Back in full screen returns the player to normal size and shows the portrait view again.
        controller.clickBackBtn()
        assertEquals(PlayerSizeMode.PLAYER_SIZE_NORMAL, controller.getPlayerSize())
        assertEquals(View.VISIBLE, portrait.visibility)
    }

    @Test
    fun theDanmuOfTheDataSourceRunOverTheVideoAtTheirTimes() {
        val url = "http://127.0.0.1/v/danmu.mp4"
        media(url)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = KPlayerView.Builder().enableDanmaku(true).build(activity)
        activity.setContentView(player)
        val controller = player.controller
        controller.setCurrentActivity(activity)
        // Whatever page is asked for, the source returns both danmaku: one at 2 000 ms and one at
        // 15 000 ms.
        controller.setDanmuDataSource(object : com.pritenor.player.danmu.DanmuDataSource {
            override fun onLoadData(startTime: Long, pageSize: Int) = io.reactivex.Observable.just(listOf(
                com.pritenor.player.model.DanmuModel("d1", "u1", 2000, 25, "#FFFFFF", 5, "开始了"),
                com.pritenor.player.model.DanmuModel("d2", "u2", 15000, 25, "#FFD700", 5, "好美")))
        })
        controller.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU)
        controller.startPlayVideo(PlayerVideoInfo().apply { videoId = "v1"; highDefinitionUrls.add(url) }, 0)
        // Walks the view tree level by level, each level being the children of the last, stopping
        // when a level is empty. It expects exactly one DanmakuView.
        val danmu = generateSequence(listOf<View>(player)) { l ->
            l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<master.flame.danmaku.ui.widget.DanmakuView>().single()
        fun shown(): List<String> {
            // Each call moves the main looper clock on 500 ms, so ten calls cover 5 s of play:
            // past the 2 000 ms danmaku but short of the 15 000 ms one, which is why only 开始了 is
            // expected.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            return danmu.visibleDanmakus.map { it.text.toString() }
        }
        // any stops at the first match, since a danmaku is visible only for part of its run.
        assertTrue(generateSequence { shown() }.take(10).any { it == listOf("开始了") })
        assertTrue(controller.isPlaying())
    }
}
