package com.pritenor.video.subscribe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.common.widget.SubscribeView
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Subscriptions and authors against the API stand-in (authors a1..a4 of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    private fun dump(fm: androidx.fragment.app.FragmentManager, d: String = "") {
        for (f in fm.fragments) { println("DBG $d${f.javaClass.simpleName} ${f.view?.let { AppRun.texts(it) }}"); dump(f.childFragmentManager, "$d  ") }
    }

    private fun waitTexts(a: FragmentActivity, vararg want: String) {
        try { AppRun.waitFor(want.joinToString()) { AppRun.texts(a).containsAll(want.toList()) } }
        catch (e: IllegalStateException) { println("DBG texts " + AppRun.texts(a)); dump(a.supportFragmentManager); throw e }
    }

    private fun firstSubscribeView(v: View): SubscribeView? = when {
        v is SubscribeView && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstSubscribeView(v.getChildAt(it)) }
        else -> null
    }

    private fun <A : Activity> open(c: Class<A>, intent: android.content.Intent) = Robolectric.buildActivity(c, intent).setup().get()

    @Test
    fun theSubscribeTabOffersAuthorsToFollow() {
        val main = AppRun.startMain()
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<TabHostFragment>().single()
        host.view!!.findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        waitTexts(main, "山河纪录")
    }

    @Test
    fun anAuthorFollowedFromTheSubscribeTabIsAmongTheSubscribedAuthors() {
        val main = AppRun.startMain()
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<TabHostFragment>().single()
        host.view!!.findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        waitTexts(main, "山河纪录")
        firstSubscribeView(main.window.decorView)!!.performClick()
        AppRun.waitFor("the subscription") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "关注成功" }
        val subscribed = open(SubscribedAuthorActivity::class.java, SubscribedAuthorActivity.createIntent(main))
        waitTexts(subscribed, "山河纪录")
    }
}
