package com.pritenor.video

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.crypto.ApiParams
import app.crypto.RsaUtil
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.PrivacyDialog
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.home.fragment.ConfirmDialog
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.home.viewmodel.UpgradeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiServer
import java.io.File
import java.time.Duration

/** The app run against the API stand-in on this machine: the host setting and the server key point at it. */
object AppRun {
    val server: ApiServer by lazy { ApiServer.start(0) }

    fun pointAtServer() {
        UrlConfig.setBaseUrl(server.baseUrl())
        RsaUtil::class.java.getDeclaredField("publicKey").apply { isAccessible = true }.set(RsaUtil, server.publicKey())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // a new run of the app: no login, tap or toast time of an earlier test in its singletons (each test's clock starts anew)
        UserAccountManager.setInstance(null)
        ApiParams.setUser("", "")
        // on a device of its own (the host has no device id): the stand-in's feed gives it the first page of its round anew
        ApiParams::class.java.getDeclaredField("deviceId").apply { isAccessible = true }.set(null, "run" + System.nanoTime())
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        ToastHelper::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** Runs the main looper, its clock 50 ms a step, while the app's IO threads answer, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Prints the fragment tree with each fragment's visible texts (for a test that timed out). */
    fun dump(fm: androidx.fragment.app.FragmentManager, indent: String = "") {
        for (f in fm.fragments) { println("DBG $indent${f.javaClass.simpleName} ${f.view?.let { texts(it) }}"); dump(f.childFragmentManager, "$indent  ") }
    }

    fun savePng(activity: Activity, file: File) = savePng(activity.window.decorView, file)

    /** A PNG of the window whose root is [root] (a dialog's too). */
    fun savePng(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The main screen that the last [startMain] made, for its lifecycle. */
    lateinit var mainController: ActivityController<MainActivity>

    /** The page of [type] that [opener] started, run as a phone runs it: the opener paused, the page made and resumed, the opener stopped. */
    fun <T : Activity> over(opener: ActivityController<*>, type: Class<T>): ActivityController<T> {
        waitFor("${type.simpleName} to start") { shadowOf(opener.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(opener.get()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        opener.pause()
        return Robolectric.buildActivity(type, intent).setup().also { opener.stop() }
    }

    /** Back from [page] to [opener] as a phone runs it: the page paused, the opener restarted and resumed, the page stopped and destroyed. */
    fun back(page: ActivityController<*>, opener: ActivityController<*>) {
        page.pause()
        opener.restart().resume()
        page.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The start as a user makes it: SplashActivity, the privacy dialog agreed, then the MainActivity it starts, its upgrade
     * dialog (the stand-in serves a newer version) closed with 以后再说 unless [closeUpgrade] is false.
     */
    fun startMain(closeUpgrade: Boolean = true): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val privacy = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
        tap(privacy.view!!.findViewById<TextView>(R.id.privacy_agree))
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        mainController = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = mainController.get()
        if (closeUpgrade) {
            val upgrade = ViewModelProviders.of(main).get(UpgradeViewModel::class.java)
            waitFor("the upgrade answer") { !upgrade.upgradeData.hasObservers() }
            shadowOf(Looper.getMainLooper()).idle()
            main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().singleOrNull()?.view?.let { tap(it.findViewById(R.id.upgrade_refuse)) }
        }
        return main
    }

    /**
     * A tap as a finger makes it, a second after the last one (the app's click and toast guards let it through): a touch
     * down and up at the centre of [view], dispatched to its window's root, so that whatever is drawn on top there takes it.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frames(view.rootView)
        assertTrue("$view is not shown at a size", view.isShown && view.width > 0 && view.height > 0)
        // the centre as drawn (a view drawn turned, as a back arrow with rotation 180, has its corner elsewhere), in its window
        val centre = floatArrayOf(view.width / 2f, view.height / 2f).also { Matrix().apply { view.transformMatrixToGlobal(this) }.mapPoints(it) }
        val screen = IntArray(2).also { view.getLocationOnScreen(it) }
        val window = IntArray(2).also { view.getLocationInWindow(it) }
        val x = centre[0] - (screen[0] - window[0])
        val y = centre[1] - (screen[1] - window[1])
        val now = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 50)) {
            val event = MotionEvent.obtain(now, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The host draws no frames: two drawn here bring to rest what moves as it is drawn (a pager's page change). */
    fun frames(root: View) = repeat(2) { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }

    /** Runs [pager]'s scroll to the page chosen to its end, as the frames that a device draws do (Robolectric draws none). */
    fun settle(pager: androidx.viewpager.widget.ViewPager) =
        waitFor("the page") { val x = pager.scrollX; pager.computeScroll(); x == pager.scrollX }

    /** Whether [view] is shown with its centre inside its window (not on a page or row scrolled away). */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && at[0] + view.width / 2 in 0 until view.rootView.width && at[1] + view.height / 2 in 0 until view.rootView.height
    }

    /** The activity of [type] that [from] started, created as the system would. */
    fun <T : Activity> nextStarted(from: Activity, type: Class<T>): T {
        waitFor("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The tab host of the main screen (the nav host's start destination). */
    fun tabHost(main: MainActivity): TabHostFragment {
        var host: TabHostFragment? = null
        waitFor("the tab host") {
            host = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<TabHostFragment>()?.firstOrNull()
            host != null
        }
        return host!!
    }

    /** Logs in on the [login] screen with [mobile] and the SMS code that the stand-in sent it. */
    fun logIn(login: Activity, mobile: String) {
        waitFor("the mobile input") { login.findViewById<View>(R.id.input_mobile) != null }
        login.findViewById<EditText>(R.id.input_mobile).setText(mobile)
        tap(login.findViewById(R.id.get_msm))
        waitFor("the SMS code page") { login.findViewById<View>(R.id.verification_input).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<EditText>(R.id.verification_input).setText(server.smsCode(mobile))
        waitFor("the login") { login.isFinishing }
    }
}
