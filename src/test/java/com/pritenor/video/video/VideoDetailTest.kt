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
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.android.controller.ActivityController
import com.pritenor.video.video.VideoPages.card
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

    fun player(activity: Activity) = generateSequence(listOf(activity.window.decorView)) { l ->
        l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<KPlayerView>().first()

    /** The home screen's recommended card [title], opened through its author line: the video's page. */
    fun openDetail(title: String): ActivityController<VideoDetailActivity> {
        // the player manager is a process-wide singleton: a player of an earlier test's app is not this app's
        com.pritenor.video.common.manager.KPlayerManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).playerView = null
        val main = AppRun.startMain()
        AppRun.waitFor("the recommended videos") { AppRun.texts(main).contains(title) }
        ((card(main, title) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        return Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }
}

/** Video detail, its player and its share sheet, opened from the home feed as a user does, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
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

        // a share to WeChat friends (the channel 1) is counted by the stand-in for the video playing
        detail.findViewById<View>(com.pritenor.video.R.id.iv_btn_share).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(com.pritenor.video.R.id.wechatFriendLayout)!!.performClick()
        AppRun.waitFor("the share count") {
            AppRun.server.stored("share").map { it.getAsJsonObject("content") }
                .any { it.get("global_id").asString == "1012" && it.get("share_channel").asString == "1" }
        }
        page.pause().stop().destroy()
    }
}
