/*
 * Robolectric tests that reach WebActivity from the login page's agreement link and from the JS
 * bridge config screen, then check what it does: the URL its WebView loaded, the reports its
 * JsBridge interface logs, and which links its WebViewClient keeps. Each test starts the main
 * activity with AppRun and moves screen by screen with tap and nextStarted, so each step needs the
 * activity the previous step launched. The shadow WebView runs no page, so the tests read the
 * shadow's last loaded URL and registered interface, and call the bridge and the client directly.
 * The config tests also check UrlConfig, toasts, and what a second visit to the config screen
 * shows.
 */
package com.pritenor.video.web

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.nextStarted
import com.pritenor.video.AppRun.tap
import com.pritenor.video.R
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.config.ConfigActivity
import com.pritenor.video.config.ConfigFragment
import com.pritenor.video.config.JsBridgeConfigActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.web.activity.WebActivity
import app.tracking.model.JsBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Web pages the app links to, in WebActivity; the config screens and the JS bridge config that opens a typed URL. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WebTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    /**
     * Child 1 of webContainer must be the page's WebView, or the cast fails. The shadow's
     * lastLoadedUrl is the latest URL handed to loadUrl, whatever the page would have done next.
     */
    private fun loadedUrl(web: WebActivity) = shadowOf(web.binding.webContainer.getChildAt(1) as WebView).lastLoadedUrl

    /**
     * The route is main screen, then menu icon, then mine page, then its message entry (which
     * starts LoginActivity), then the user agreement link. waitFor polls because mine_message is
     * looked up right after the tap and may not exist yet. Each nextStarted returns the activity
     * that the previous one started.
     */
    private fun openAgreement(): WebActivity {
        val main = AppRun.startMain()
        tap(main.findViewById(R.id.menu_icon))
        AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_message) != null }
        tap(main.findViewById(R.id.mine_message))
        val login = nextStarted(main, LoginActivity::class.java)
        tap(login.findViewById(R.id.login_user_agreement))
        return nextStarted(login, WebActivity::class.java)
    }

    @Test
    fun theUserAgreementOfTheLoginPageOpensInTheWebPage() {
        assertEquals(UrlConfig.getAgreementUrl(), loadedUrl(openAgreement()))
    }

    /** The page's script calls the bridge the page is given (the shadow WebView runs no script: the call is made as the page makes it). */
    @Test
    fun thePageScriptReportsItsPagesAndActionsThroughTheAppBridge() {
        val web = openAgreement()
        val bridge = shadowOf(web.binding.webContainer.getChildAt(1) as WebView).getJavascriptInterface("JsBridge") as JsBridge
        // Clears the log so the reports parsed below come only from the bridge calls that follow,
        // not from app start or the page load.
        ShadowLog.clear()
        bridge.hmtActivityStart("""{"activity":"agreement","from":"login"}""")
        bridge.hmtActivityEnd("""{"activity":"agreement","read":"all"}""")
        // The three calls from here on must add no report: an end for a page never started, an
        // action with no act_name, and text that is not JSON. The size check of 2 below depends on
        // that.
        bridge.hmtActivityEnd("""{"activity":"never_started"}""")
        bridge.hmtAction("""{"act_name":"agree_click","act_count":2,"activity":"agreement","part":"end"}""")
        bridge.hmtAction("""{"act_count":3}""")
        bridge.hmtAction("not json")
        // ReportSender lines read as "report {...}". The prefix is dropped, and only what then
        // starts with "{" is parsed, so other ReportSender messages are skipped.
        val reports = ShadowLog.getLogsForTag("ReportSender").map { it.msg.removePrefix("report ") }.filter { it.startsWith("{") }.map(::JSONObject)
        assertEquals(2, reports.size)
        // The page report joins the start and the end. The start's from:login sits in page_params
        // as a JSON string, hence the second parse, while the end's read:all goes into params.
        val page = reports[0]
        assertEquals("agreement", page.getString("activity"))
        assertEquals("all", page.getJSONObject("params").getString("read"))
        assertEquals("login", JSONObject(page.getString("page_params")).getString("from"))
        val action = reports[1]
        // act_count was sent as the number 2, and getString gives it back as "2". part, not one of
        // these three fields, lands in params, and extra.source is h5 for a call made from the
        // page.
        assertEquals(listOf("agree_click", "2", "agreement"), listOf("act_name", "act_count", "activity").map(action::getString))
        assertEquals("end", action.getJSONObject("params").getString("part"))
        assertEquals("h5", action.getJSONObject("extra").getString("source"))
    }

    /** A link of the agreement page: one of its own site stays in the page, one to another site opens in the phone's browser, away from the bridge. */
    @Test
    fun aLinkToAnotherSiteOpensInTheBrowser() {
        val web = openAgreement()
        // A made-up browser activity with an https VIEW filter, so that the VIEW intent the client
        // starts resolves to an activity.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(web.packageManager).addActivityIfNotPresent(browser)
        shadowOf(web.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        // the WebView asks its client so when the user taps a link (the shadow WebView follows none)
        val page = web.binding.webContainer.getChildAt(1) as WebView
        // false means the WebView follows the link itself, since the privacy URL of UrlConfig
        // counts as the app's own site. true means the client took the link, here by starting a
        // VIEW intent for the other site.
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(page, UrlConfig.getPrivacyUrl()))
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "https://www.example.org/sdk/privacy.html"))
        // nextStartedActivity returns the earliest started intent, so the assertion also shows
        // that the own-site link started none.
        val opened = shadowOf(web).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://www.example.org/sdk/privacy.html"), listOf(opened.action, opened.dataString))
    }

    @Test
    fun theConfigScreenSwitchesTheApiHost() {
        val main = AppRun.startMain()
        main.startActivity(ConfigActivity.createIntent(main))
        val config = nextStarted(main, ConfigActivity::class.java)
        // single() fails unless exactly one ConfigFragment is attached to the activity.
        val fragment = config.supportFragmentManager.fragments.filterIsInstance<ConfigFragment>().single()
        // textEight switches to the staging host. The test checks it both in UrlConfig and in the
        // label shown on screen.
        tap(fragment.binding.textEight)
        assertEquals("https://test1.example", UrlConfig.getBaseUrl())
        assertTrue(AppRun.texts(config).contains("使用Staging：https://test1.example"))
        // Writes a screenshot under target/ to look at by eye; nothing asserts on it. The class's
        // NATIVE graphics mode is what draws the views into real pixels.
        AppRun.savePng(config, java.io.File("target/config.png"))
        // textThree confirms the choice: the toast and isFinishing show that the screen reports
        // success and closes itself.
        tap(fragment.binding.textThree)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(config.isFinishing)
    }

    @Test
    fun theJsBridgeConfigOpensTheTypedUrlAndRefusesAnEmptyOne() {
        val main = AppRun.startMain()
        main.startActivity(ConfigActivity.createIntent(main))
        val config = nextStarted(main, ConfigActivity::class.java)
        tap(config.findViewById(R.id.rl_js_bridge))
        val bridge = nextStarted(config, JsBridgeConfigActivity::class.java)
        AppRun.savePng(bridge, java.io.File("target/js-bridge.png"))
        // Confirming with the field empty must only show a toast and start nothing.
        // peekNextStartedActivity looks at the queue without taking the intent off it.
        tap(bridge.findViewById(R.id.tv_js_bridge_confirm))
        assertEquals("请输入url", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bridge).peekNextStartedActivity())
        // A page on AppRun's test server, so that WebActivity is given a URL the server can
        // answer.
        val url = AppRun.server.baseUrl() + "web/welcome.html"
        bridge.findViewById<EditText>(R.id.et_url_input).setText(url)
        tap(bridge.findViewById(R.id.tv_js_bridge_confirm))
        assertEquals(url, loadedUrl(nextStarted(bridge, WebActivity::class.java)))
        assertTrue(AppRun.texts(bridge).contains(url))
    }

    @Test
    fun theLogSwitchAndTheTypedUrlAreKeptForTheNextVisit() {
        val main = AppRun.startMain()
        // Each call starts a new ConfigActivity from main. The second visit below is therefore a
        // fresh instance, and what it shows has to come from the values the first visit saved.
        fun openConfig(): ConfigActivity {
            main.startActivity(ConfigActivity.createIntent(main))
            return nextStarted(main, ConfigActivity::class.java)
        }
        fun fragment(config: ConfigActivity) = config.supportFragmentManager.fragments.filterIsInstance<ConfigFragment>().single()
        val config = openConfig()
        // checkBoxTwo turns on logging, and UrlConfig.isDebugEnabled reflects it at once.
        tap(fragment(config).binding.checkBoxTwo)
        assertTrue(UrlConfig.isDebugEnabled())
        tap(config.findViewById(R.id.rl_js_bridge))
        val bridge = nextStarted(config, JsBridgeConfigActivity::class.java)
        val url = AppRun.server.baseUrl() + "web/notice.html"
        bridge.findViewById<EditText>(R.id.et_url_input).setText(url)
        tap(bridge.findViewById(R.id.tv_js_bridge_confirm))
        nextStarted(bridge, WebActivity::class.java)

        val again = openConfig()
        assertTrue(fragment(again).binding.checkBoxTwo.isChecked)
        assertTrue(AppRun.texts(again).contains("开启日志打印"))
        tap(again.findViewById(R.id.rl_js_bridge))
        val bridgeAgain = nextStarted(again, JsBridgeConfigActivity::class.java)
        // tv_url_history fills the input with the URL confirmed on the earlier visit.
        tap(bridgeAgain.findViewById(R.id.tv_url_history))
        assertEquals(url, bridgeAgain.findViewById<EditText>(R.id.et_url_input).text.toString())
    }
}
