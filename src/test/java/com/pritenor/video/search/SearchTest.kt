package com.pritenor.video.search

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.search.activity.SearchActivity
import com.pritenor.video.search.fragment.SearchFragment
import com.pritenor.video.search.fragment.SearchResultFragment
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search from the home search icon against the API stand-in (authors, playlists and videos of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    private fun dump(fm: androidx.fragment.app.FragmentManager, d: String = "") {
        for (f in fm.fragments) { println("DBG $d${f.javaClass.simpleName} ${f.view?.let { AppRun.texts(it) }}"); dump(f.childFragmentManager, "$d  ") }
    }

    private fun waitTexts(a: SearchActivity, vararg want: String) {
        try { AppRun.waitFor(want.joinToString()) { AppRun.texts(a).containsAll(want.toList()) } }
        catch (e: IllegalStateException) { dump(a.supportFragmentManager); throw e }
    }

    private lateinit var search: SearchActivity
    private val fragment get() = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()

    /** The home search icon opens SearchActivity, as the user taps it. */
    private fun openSearch() {
        val main = AppRun.startMain()
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<TabHostFragment>().single()
        host.view!!.findViewById<View>(R.id.search_icon).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** Types [key] and taps the search button beside the input. */
    private fun searchFor(key: String) {
        fragment.binding.historyBinding.searchInput.setText(key)
        fragment.binding.historyBinding.cancelButton.performClick()
    }

    private fun resultTab(index: Int) {
        AppRun.waitFor("the result tabs") { resultFragment()?.view != null }
        pager(resultFragment()!!.view!!)!!.currentItem = index
    }

    private fun resultFragment() = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().singleOrNull()

    @Test
    fun aKeywordShowsComplexResultsAndIsKeptInHistory() {
        openSearch()
        searchFor("长江")
        waitTexts(search, "长江之旅全集", "长江入海口")
        // the clear icon removes the results and brings back the history with the keyword
        fragment.binding.historyBinding.clearButton.performClick()
        AppRun.waitFor("the history") { fragment.binding.searchWrapLayout.childCount == 1 }
        assertEquals(listOf("长江"), AppRun.texts(fragment.binding.searchWrapLayout))
    }

    @Test
    fun theAuthorTabListsMatchingAuthorsAndOpensTheirPage() {
        openSearch()
        searchFor("琴")
        resultTab(2)
        waitTexts(search, "琴声")
        val row = findText(resultFragment()!!.view!!, "琴声")!!
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(AuthorDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("a3", intent.getStringExtra(AuthorDetailActivity.authorIdKey()))
    }

    @Test
    fun thePlaylistTabListsMatchingPlaylists() {
        openSearch()
        searchFor("钢琴")
        resultTab(1)
        waitTexts(search, "夜晚钢琴曲")
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        openSearch()
        searchFor("")
        AppRun.waitFor("the search screen to settle") { true }
        assertTrue(resultFragment() == null)
    }

    @Test
    fun theHistoryIsCleared() {
        openSearch()
        searchFor("长江")
        fragment.binding.historyBinding.clearButton.performClick()
        AppRun.waitFor("the history") { fragment.binding.searchWrapLayout.childCount == 1 }
        fragment.binding.searchContainer.performClick()
        AppRun.waitFor("the cleared history") { fragment.binding.searchWrapLayout.childCount == 0 }
        assertFalse(fragment.binding.hotLayout.visibility == View.VISIBLE)
    }

    private fun pager(v: View): ViewPager? = v as? ViewPager ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }

    private fun findText(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
