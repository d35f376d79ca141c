package com.pritenor.video.share

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.video.VideoPages
import com.pritenor.video.video.activity.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The share sheet of a video, opened from the home feed as a user does, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    /** The page of the home card [title], its video served (the decoder's part). */
    private fun openDetail(title: String): VideoDetailActivity {
        VideoPages.media(60_000)
        return VideoPages.openDetail(title).get()
    }

    /** Taps the share button, then the sheet's entry [id]; the toast time of the last share has passed. */
    private fun shareTo(detail: VideoDetailActivity, id: Int): BottomSheetDialog {
        AppRun.tap(detail.findViewById(R.id.iv_btn_share))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        AppRun.tap(sheet.findViewById(id)!!)
        return sheet
    }

    private fun counted(id: String, channel: String) = AppRun.server.stored("share").map { it.getAsJsonObject("content") }
        .any { it.get("global_id").asString == id && it.get("share_channel").asString == channel }

    @Test
    fun aShareToAnAppNotInstalledTellsToInstallItAndIsCounted() {
        val detail = openDetail("夜市的灯")
        AppRun.waitFor("the detail") { AppRun.texts(detail).contains("夜市的灯") }

        val qq = shareTo(detail, R.id.qqFriendLayout)
        assertTrue(ShadowToast.showedToast("请先安装QQ"))
        assertFalse(qq.isShowing)
        AppRun.waitFor("the QQ share count") { counted("1012", "3") }

        shareTo(detail, R.id.wechatGroupLayout)
        assertTrue(ShadowToast.showedToast("请先安装微信"))
        AppRun.waitFor("the Moments share count") { counted("1012", "2") }

        shareTo(detail, R.id.sinaWeiBoLayout)
        assertTrue(ShadowToast.showedToast("请先安装微博"))
        AppRun.waitFor("the Weibo share count") { counted("1012", "5") }
    }

    /** The share of the full-screen player opens the page's share sheet. */
    @Test
    fun theFullScreenShareOpensTheShareSheet() {
        val detail = openDetail("夜市的灯")
        AppRun.waitFor("the detail") { AppRun.texts(detail).contains("夜市的灯") }
        AppRun.tap(detail.findViewById(com.pritenor.player.R.id.video_controller_zoom_view))
        assertTrue(KPlayerManager.getInstance(detail).playerView!!.controller.isFullScreen())
        AppRun.tap(detail.findViewById(com.pritenor.player.R.id.iv_click_more))
        assertTrue((ShadowDialog.getLatestDialog() as BottomSheetDialog).isShowing)
    }

    /** The device holds WeChat and QQ, signed by another key (the host's part); their SDKs answer that the app can't take the share, and the code toasts it. */
    @Test
    fun anAnswerOfTheSdksIsToldAsTheCodeGivesIt() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for (name in listOf("com.tencent.mm", "com.tencent.mobileqq")) {
            packages.installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name }; signatures = arrayOf(Signature("0a0b")) })
        }
        val detail = openDetail("夜市的灯")
        AppRun.waitFor("the detail") { AppRun.texts(detail).contains("夜市的灯") }

        shareTo(detail, R.id.wechatFriendLayout)
        AppRun.waitFor("WeChat's answer") { ShadowToast.showedToast("WeChat is not installed") }
        shareTo(detail, R.id.qqFriendLayout)
        AppRun.waitFor("QQ's answer") { ShadowToast.showedToast("分享失败") }
        AppRun.waitFor("the share counts") { counted("1012", "1") && counted("1012", "3") }
    }
}
