/*
 * Drives the search screen end to end under Robolectric: each test starts the main activity, taps
 * the home search icon and builds SearchActivity from the recorded intent. It then types keywords,
 * taps result tabs and rows, and asserts on the texts shown, the toasts and the intents started.
 * The helpers share the lateinit search activity that openSearch sets, so openSearch must run
 * first in every test. fragment and resultFragment look their fragments up again on every call, so
 * they see replaced fragments. findText and firstSubscribeView search the view tree depth first
 * and match only views that AppRun.onScreen accepts.
 */
package com.pritenor.video.search

import android.view.View
import android.view.ViewGroup
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.search.activity.SearchActivity
import com.pritenor.video.search.fragment.SearchFragment
import com.pritenor.video.search.fragment.SearchResultFragment
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Search from the home search icon against the API stand-in (authors, playlists and videos of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    /**
     * Runs before each test, ahead of openSearch, so the app's requests reach AppRun's server,
     * whose data the expected titles come from.
     */
    @Before
    fun pointAtServer() = AppRun.pointAtServer()

    /**
     * Waits until every string in want is among AppRun.texts of the activity; with no strings
     * containsAll holds at once, and the wait's label is the strings joined with commas.
     */
    private fun waitTexts(a: SearchActivity, vararg want: String) {
        // A timed-out wait, signalled by IllegalStateException, dumps the fragment tree and
        // rethrows the same exception, so the test still fails.
        try { AppRun.waitFor(want.joinToString()) { AppRun.texts(a).containsAll(want.toList()) } }
        catch (e: IllegalStateException) { AppRun.dump(a.supportFragmentManager); throw e }
    }

    /**
     * Set only by openSearch; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var search: SearchActivity
    /**
     * Recomputed on each access; single() throws on zero or several SearchFragment instances, so
     * the test fails unless exactly one search page is present.
     */
    private val fragment get() = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()

    /** The home search icon opens SearchActivity, as the user taps it. */
    private fun openSearch() {
        // The tab host lies among the child fragments of the main activity's primary navigation
        // fragment, and single() demands exactly one TabHostFragment there.
        val main = AppRun.startMain()
        val host = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<TabHostFragment>().single()
        AppRun.tap(host.view!!.findViewById<View>(R.id.search_icon))
        // Robolectric only records the started intent instead of launching it, so the intent is
        // read back and checked to target SearchActivity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its fragment and views exist before the helpers touch them.
        search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** Taps the input, types [key] and taps the search button beside the input. */
    private fun searchFor(key: String) {
        // The input is focused by a tap first; once the box holds a keyword the button beside it
        // reads 搜索, so tapping it searches instead of leaving the page.
        AppRun.tap(fragment.binding.historyBinding.searchInput)
        fragment.binding.historyBinding.searchInput.setText(key)
        AppRun.tap(fragment.binding.historyBinding.cancelButton)
    }

    /**
     * Waits for the result fragment's view, taps the tab at index and lets the pager settle; the
     * tests below use 1 for playlists and 2 for authors.
     */
    private fun resultTab(index: Int) {
        AppRun.waitFor("the result tabs") { resultFragment()?.view != null }
        AppRun.tap(resultFragment()!!.view!!.findViewById<com.google.android.material.tabs.TabLayout>(R.id.search_result_tab).getTabAt(index)!!.view)
        // Settling the pager puts the chosen tab's page in place before any row on it is looked
        // up.
        AppRun.settle(resultFragment()!!.view!!.findViewById(R.id.search_result_pager))
    }

    /**
     * Returns null while there is no result fragment, as after a blank keyword, instead of
     * throwing.
     */
    private fun resultFragment() = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().singleOrNull()

    @Test
    fun aKeywordShowsComplexResultsAndIsKeptInHistory() {
        openSearch()
        searchFor("长江")
        waitTexts(search, "长江之旅全集", "长江入海口")
        // the keyword is marked in the titles (the answer's <font> tags through Html.fromHtml)
        val title = (findText(resultFragment()!!.view!!, "长江入海口") as android.widget.TextView).text as android.text.Spanned
        // single() demands exactly one coloured span. For 长江 in 长江入海口 that span runs from 0 to 2
        // and has colour 0xFFFF5C00 as an Int, and all three values are compared as one list.
        val mark = title.getSpans(0, title.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals(listOf(0, 2, 0xFFFF5C00.toInt()), listOf(title.getSpanStart(mark), title.getSpanEnd(mark), mark.foregroundColor))
        AppRun.savePng(search, File("target/search-results.png"))
        // the clear icon removes the results and brings back the history with the keyword
        AppRun.tap(fragment.binding.historyBinding.clearButton)
        // After a single search the history holds one entry, so exactly one child of the wrap
        // layout is expected.
        AppRun.waitFor("the history") { fragment.binding.searchWrapLayout.childCount == 1 }
        assertEquals(listOf("长江"), AppRun.texts(fragment.binding.searchWrapLayout))
        AppRun.savePng(search, File("target/search-history.png"))
    }

    @Test
    fun theAuthorTabListsMatchingAuthorsAndOpensTheirPage() {
        openSearch()
        searchFor("琴")
        resultTab(2)
        AppRun.waitFor("琴声 on the author tab") { findText(resultFragment()!!.view!!, "琴声") != null }
        AppRun.savePng(search, File("target/search-authors.png"))
        tapRow("琴声")
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(AuthorDetailActivity::class.java.name, intent.component!!.className)
        // The started intent carries the author's id under AuthorDetailActivity.authorIdKey(), and
        // the row 琴声 must give a3.
        assertEquals("a3", intent.getStringExtra(AuthorDetailActivity.authorIdKey()))
    }

    @Test
    fun thePlaylistTabListsMatchingPlaylists() {
        openSearch()
        searchFor("钢琴")
        resultTab(1)
        AppRun.waitFor("夜晚钢琴曲 on the playlist tab") { findText(resultFragment()!!.view!!, "夜晚钢琴曲") != null }
        AppRun.savePng(search, File("target/search-playlists.png"))
    }

    @Test
    fun aBlankKeywordIsNotSearched() {
        openSearch()
        val input = fragment.binding.historyBinding.searchInput
        AppRun.tap(input)
        input.setText("   ")
        // Three spaces still count as an empty box for the button, which keeps reading 取消.
        assertEquals("取消", fragment.binding.historyBinding.cancelButton.text.toString())
        // the keyboard's search key (an Enter to the focused box) on a blank box, its hint the default one, asks for a keyword
        search.window.decorView.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        AppRun.waitFor("the toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请输入搜索关键词" }
        // No result fragment may be added and nothing may be written to the history.
        assertTrue(resultFragment() == null)
        assertEquals(0, fragment.binding.searchWrapLayout.childCount)
    }

    @Test
    fun aTextLongerThanTheBoxTakesIsCutAtSixtyCharacters() {
        openSearch()
        val input = fragment.binding.historyBinding.searchInput
        AppRun.tap(input)
        // Forty repetitions of the two-character 长江 make 80 characters; the box keeps the first
        // 60, which is 30 repetitions.
        input.setText("长江".repeat(40))
        assertEquals("长江".repeat(30), input.text.toString())
    }

    @Test
    fun theButtonReadsCancelOnAnEmptyBoxAndLeavesThePageAndSearchWithAKeyword() {
        openSearch()
        val button = fragment.binding.historyBinding.cancelButton
        assertEquals("取消", button.text.toString())
        fragment.binding.historyBinding.searchInput.setText("长江")
        assertEquals("搜索", button.text.toString())
        AppRun.savePng(search, File("target/search-keyword.png"))
        fragment.binding.historyBinding.searchInput.setText("")
        assertEquals("取消", button.text.toString())
        AppRun.tap(button)
        // With an empty box, the same button finishes the activity instead of searching.
        assertTrue(search.isFinishing)
    }

    @Test
    fun theHistoryIsCleared() {
        openSearch()
        searchFor("长江")
        waitTexts(search, "长江之旅全集")
        AppRun.tap(fragment.binding.historyBinding.clearButton)
        AppRun.waitFor("the history") { fragment.binding.searchWrapLayout.childCount == 1 }
        // A tap on searchContainer is expected to empty the history and leave the hot layout
        // hidden.
        AppRun.tap(fragment.binding.searchContainer)
        AppRun.waitFor("the cleared history") { fragment.binding.searchWrapLayout.childCount == 0 }
        assertFalse(fragment.binding.hotLayout.visibility == View.VISIBLE)
    }

    @Test
    fun aSecondKeywordTypedOverTheResultsShowsItsOwnResults() {
        openSearch()
        searchFor("长江")
        waitTexts(search, "长江之旅全集")
        // The second keyword goes into the same input while the first results are showing.
        searchFor("钢琴")
        waitTexts(search, "夜晚钢琴曲")
        // The old title must be gone from the whole activity, not merely joined by the new one.
        assertFalse(AppRun.texts(search).contains("长江之旅全集"))
    }

    @Test
    fun aKeywordWithoutMatchesShowsTheEmptyView() {
        openSearch()
        searchFor("无此内容")
        waitTexts(search, "没有找到相关内容")
        // the message alone over the results, with no spinner that never ends
        val empty = findText(search.window.decorView, "没有找到相关内容")!!.parent as ViewGroup
        assertTrue((0 until empty.childCount).none { empty.getChildAt(it) is android.widget.ProgressBar && empty.getChildAt(it).visibility == View.VISIBLE })
        AppRun.savePng(search, File("target/search-empty.png"))
    }

    @Test
    fun aVideoAndAPlaylistOfTheComplexResultsOpenOnTap() {
        openSearch()
        searchFor("长江")
        waitTexts(search, "长江之旅全集", "长江入海口")
        tapRow("长江入海口")
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        val tappedAt = android.os.SystemClock.elapsedRealtime()
        // A second row tap within 500 ms of the first is expected to be ignored, so the test waits
        // that long on the clock before tapping the playlist.
        AppRun.waitFor("the tap guard's half second") { android.os.SystemClock.elapsedRealtime() - tappedAt >= 500 }
        tapRow("长江之旅全集")
        val playlist = shadowOf(search).nextStartedActivity
        assertEquals(VideoFeedPlayActivity::class.java.name, playlist.component!!.className)
    }

    /**
     * Throws NullPointerException when the text is not on screen in the result fragment, which
     * fails the test.
     */
    private fun tapRow(text: String) = AppRun.tap(findText(resultFragment()!!.view!!, text)!!)

    @Test
    fun anAuthorIsFollowedFromTheAuthorTab() {
        openSearch()
        searchFor("琴")
        resultTab(2)
        AppRun.waitFor("琴声 on the author tab") { findText(resultFragment()!!.view!!, "琴声") != null }
        // Climbs from the author's name through its parents to the first one that holds an
        // on-screen SubscribeView, which yields that row's control and not another row's; first()
        // throws if no parent holds one.
        val row = generateSequence(findText(resultFragment()!!.view!!, "琴声")) { it.parent as? View }.first { firstSubscribeView(it) != null }
        AppRun.tap(firstSubscribeView(row)!!)
        AppRun.waitFor("the subscription") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "关注成功" }
    }

    /**
     * Returns the first on-screen SubscribeView found depth first, checking children in index
     * order.
     */
    private fun firstSubscribeView(v: View): com.pritenor.video.common.widget.SubscribeView? = when {
        v is com.pritenor.video.common.widget.SubscribeView && AppRun.onScreen(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstSubscribeView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Matches only an on-screen TextView whose whole text equals text, so a keyword inside a
     * longer title does not count.
     */
    private fun findText(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text.toString() == text && AppRun.onScreen(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
