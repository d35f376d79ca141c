package com.pritenor.video

import android.os.Looper
import com.pritenor.video.home.fragment.TabHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: SplashActivity with the privacy dialog on the first run leads to MainActivity, which shows the tab
 * host and the home feed from the API stand-in. Run alone, it prints the screen's texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    @Test
    fun splashLeadsToMainWithTheHomeFeed() {
        val main = AppRun.startMain()
        // a category tab of /api/feed/categories and a playlist of the home feed, from stubs/api/data.json
        val served = listOf("纪录", "长江之旅")
        AppRun.waitFor("the home feed") { AppRun.texts(main).containsAll(served) }
        assertTrue(main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.any { it is TabHostFragment })
        println("Screen texts: " + AppRun.texts(main))
        AppRun.savePng(main, File("target/start.png"))
    }

    @Test
    fun aSecondBackPressWithinThreeSecondsExits() {
        val main = AppRun.startMain()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
