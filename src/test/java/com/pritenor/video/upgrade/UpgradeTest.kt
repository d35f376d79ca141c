/*
 * Checks the upgrade flow at start-up under Robolectric. One test keeps the upgrade dialog open
 * and taps the upgrade button. It then plays the system's part by running DownloadService from the
 * recorded service start and DownloadInstallerActivity from the recorded activity start, and
 * grants the unknown-sources permission. Finally it compares the stored file with the bytes the
 * server serves. The other test raises the installed version code and expects neither upgrade data
 * nor a dialog.
 */
package com.pritenor.video.upgrade

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.AppRun
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.home.fragment.ConfirmDialog
import com.pritenor.video.home.viewmodel.UpgradeViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.velvabex.vitamin.downloads.DownloadInstallerActivity
import tv.velvabex.vitamin.downloads.DownloadService
import java.io.File
import java.net.URL

/** The upgrade check at the start against /api/upgrade of the stand-in, the APK download and its install. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    /**
     * The test reads the application's recorded service starts, package manager and files
     * directory below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    /**
     * Gives null until the ConfirmDialog fragment is added, so waits can poll it.
     */
    private fun dialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().singleOrNull()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewerVersionIsDownloadedAndInstalled() {
        // closeUpgrade is false here so the dialog stays for the taps below.
        val main = AppRun.startMain(closeUpgrade = false)
        AppRun.waitFor("the upgrade dialog") { dialog(main)?.view != null }
        val view = dialog(main)!!.view!!
        assertTrue(AppRun.texts(view).contains("发现新版本 2.2.0"))
        AppRun.tap(view.findViewById(R.id.upgrade_now))
        // while it downloads the progress stands in place of the buttons: no second download can be asked for
        AppRun.waitFor("the progress") { view.findViewById<View>(R.id.upgrade_progress).isShown }
        assertFalse(view.findViewById<View>(R.id.upgrade_refuse).isShown || view.findViewById<View>(R.id.upgrade_now).isShown)
        AppRun.savePng(view.rootView, File("target/upgrade-progress.png"))
        // the system's part: DownloadProvider asked for DownloadService, which runs the queued row
        // the list of started services grows on the provider's thread: a look that meets it growing looks again
        AppRun.waitFor("the download service") { runCatching { shadowOf(app).allStartedServices.any { it.component?.className == DownloadService::class.java.name } }.getOrDefault(false) }
        val start = shadowOf(app).allStartedServices.first { it.component?.className == DownloadService::class.java.name }
        // startCommand(0, 1) passes flags 0 and start id 1, so the queued download runs on this
        // service that the test built.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        // peekNextStartedActivity leaves the installer intent queued for the next line to take.
        AppRun.waitFor("the installer") { shadowOf(main).peekNextStartedActivity() != null }
        val installer = Robolectric.buildActivity(DownloadInstallerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the unknown-sources setting, allowed by the user
        val ask = shadowOf(installer).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.action)
        // The permission is granted before RESULT_OK is delivered, so the installer sees it when
        // the result arrives.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(installer).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val install = shadowOf(installer).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://tv.velvabex.vitamin.download/files/download/upgrade.apk", install.data.toString())
        val served = URL(AppRun.server.baseUrl() + "download/app-2.2.0.apk").readBytes()
        // The stored APK must match, byte for byte, what the server serves for version 2.2.0.
        assertArrayEquals(served, File(app.filesDir, "download/upgrade.apk").readBytes())
    }

    @Test
    fun theServedVersionShowsNothing() {
        // The versionCode is changed before the app starts, so the upgrade check sees the new
        // value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 525400
        val main = AppRun.startMain()
        val upgrade = ViewModelProviders.of(main).get(UpgradeViewModel::class.java)
        // The check counts as answered once upgradeData has no observers left; after that neither
        // data nor a dialog may be present.
        AppRun.waitFor("the upgrade answer") { !upgrade.upgradeData.hasObservers() }
        assertEquals(null, upgrade.upgradeData.value)
        assertEquals(null, dialog(main))
    }
}
