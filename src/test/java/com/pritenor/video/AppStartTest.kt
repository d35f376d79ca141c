package com.pritenor.video

import android.os.Looper
import android.widget.TextView
import androidx.navigation.Navigation
import com.pritenor.video.common.widget.PrivacyDialog
import com.pritenor.video.home.fragment.TabHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: SplashActivity with the privacy dialog on the first run leads to MainActivity, which shows the tab
 * host and the home feed from the API stand-in. Run alone, it prints the screen's texts and saves target/start.png
 * (and home.png, categories.png of the 推荐 tab and its categories panel, opened by finger).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    @Test
    fun splashLeadsToMainWithTheHomeFeed() {
        val main = AppRun.startMain()
        // the playlists of the 合集 tab, from stubs/api/data.json
        AppRun.waitFor("the playlists") { AppRun.texts(main).contains("长江之旅") }
        println("Screen texts: " + AppRun.texts(main))
        AppRun.savePng(main, File("target/start.png"))
        // a finger on 推荐 opens the home feed; a second tap opens the categories panel of /api/feed/categories
        val host = AppRun.tabHost(main)
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the home feed") { host.binding.viewPager.currentItem == TabHostFragment.TAB_INDEX_HOME }
        AppRun.savePng(main, File("target/home.png"))
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the categories panel") { AppRun.texts(host.binding.categoriesView).containsAll(listOf("纪录", "动画")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppRun.savePng(main, File("target/categories.png"))
    }

    /** The splash made anew (as on a turn) with the privacy dialog up shows it once, and its agree still leads on to MainActivity. */
    @Test
    fun thePrivacyDialogOfASplashMadeAnewIsShownOnceAndItsAgreeLeadsToMain() {
        val page = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val splash = page.get()
        val privacy = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>()
        assertEquals(1, privacy.size)
        AppRun.tap(privacy.single().view!!.findViewById<TextView>(R.id.privacy_agree))
        AppRun.waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backFromMineReturnsToTheTabsAndASecondBackPressWithinThreeSecondsExits() {
        val main = AppRun.startMain()
        val host = AppRun.tabHost(main)
        AppRun.tap(host.recomTabView)
        AppRun.waitFor("the home feed") { AppRun.texts(host.homeFragment.view!!).contains("夜市的灯") }
        // the menu icon opens 我的; back returns to the tabs, where a tap on a tab still works
        AppRun.tap(host.binding.categoryList.menuIcon)
        val nav = Navigation.findNavController(main, R.id.vitamin_nav_fragment)
        AppRun.waitFor("the mine page") { nav.currentDestination!!.id == R.id.mineFragment }
        main.onBackPressed()
        val back = AppRun.tabHost(main)
        AppRun.waitFor("the playlists") { back.view != null && AppRun.texts(back.view!!).contains("长江之旅") }
        AppRun.tap(back.recomTabView)
        AppRun.waitFor("the home feed") { back.binding.viewPager.currentItem == TabHostFragment.TAB_INDEX_HOME && AppRun.texts(back.homeFragment.view!!).contains("夜市的灯") }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
