package com.pritenor.video.web

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.config.ConfigActivity
import com.pritenor.video.config.ConfigFragment
import com.pritenor.video.config.JsBridgeConfigActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.web.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Web pages the app links to, in WebActivity; the config screens and the JS bridge config that opens a typed URL. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> nextStarted(from: Activity, type: Class<T>): T {
        AppRun.waitFor("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun loadedUrl(web: WebActivity) = shadowOf(web.binding.webContainer.getChildAt(1) as WebView).lastLoadedUrl

    @Test
    fun theUserAgreementOfTheLoginPageOpensInTheWebPage() {
        val main = AppRun.startMain()
        tap(main.findViewById(R.id.menu_icon))
        AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_message) != null }
        tap(main.findViewById(R.id.mine_message))
        val login = nextStarted(main, LoginActivity::class.java)
        tap(login.findViewById(R.id.login_user_agreement))
        assertEquals(UrlConfig.getAgreementUrl(), loadedUrl(nextStarted(login, WebActivity::class.java)))
    }

    @Test
    fun theConfigScreenSwitchesTheApiHost() {
        val main = AppRun.startMain()
        main.startActivity(ConfigActivity.createIntent(main))
        val config = nextStarted(main, ConfigActivity::class.java)
        val fragment = config.supportFragmentManager.fragments.filterIsInstance<ConfigFragment>().single()
        tap(fragment.binding.textEight)
        assertEquals("https://test1.example", UrlConfig.getBaseUrl())
        assertTrue(AppRun.texts(config).contains("使用Staging：https://test1.example"))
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
        tap(bridge.findViewById(R.id.tv_js_bridge_confirm))
        assertEquals("请输入url", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bridge).peekNextStartedActivity())
        val url = AppRun.server.baseUrl() + "web/welcome.html"
        bridge.findViewById<EditText>(R.id.et_url_input).setText(url)
        tap(bridge.findViewById(R.id.tv_js_bridge_confirm))
        assertEquals(url, loadedUrl(nextStarted(bridge, WebActivity::class.java)))
        assertTrue(AppRun.texts(bridge).contains(url))
    }
}
