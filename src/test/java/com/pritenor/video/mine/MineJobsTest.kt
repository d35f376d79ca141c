/*
 * Runs the mine area and login flows end to end under Robolectric. Each test starts the app
 * through AppRun, moves through the real activities and fragments, and checks texts, toasts, the
 * account in UserAccountManager and the requests that AppRun.server stored. To move between
 * screens, next waits for the activity a screen started, builds it from that intent and remembers
 * the intent in lastIntent. The fragment extension waits until a fragment of the wanted type has a
 * view. Helpers such as openMine, openProfile, askCodeOnBindPage and enterCode chain these steps
 * into the paths that several tests share. pointAtServer resets shared static state before each
 * test.
 */
package com.pritenor.video.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.logIn
import com.pritenor.video.AppRun.tap
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.LoginInputView
import com.pritenor.video.common.widget.LoginVerificationView
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.mine.activity.AccountManageActivity
import com.pritenor.video.mine.activity.HistoryActivity
import com.pritenor.video.mine.activity.FavorActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.mine.fragment.HistoryFragment
import com.pritenor.video.mine.fragment.HistoryVideoFragment
import com.pritenor.video.mine.fragment.MemorialHistoryFragment
import com.pritenor.video.binding.HomeSmallVideoItemBinding
import com.pritenor.video.binding.HomeVideoItemBinding
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.video.VideoPages
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import org.robolectric.RuntimeEnvironment
import com.pritenor.video.mine.activity.SettingActivity
import com.pritenor.video.mine.activity.SuggestActivity
import com.pritenor.video.mine.fragment.SettingFragment
import com.pritenor.core.manager.SpManager
import com.pritenor.video.mine.fragment.AccountManageFragment
import com.pritenor.video.mine.fragment.SuggestFragment
import com.pritenor.video.mine.fragment.LoginMobileFragment
import com.pritenor.video.mine.fragment.MineFragment
import com.pritenor.video.mine.fragment.LoginBindFragment
import com.pritenor.video.mine.fragment.FollowFragment
import com.pritenor.video.mine.fragment.NickNameEditFragment
import com.pritenor.video.mine.activity.ProfileActivity
import com.pritenor.video.mine.activity.NicknameEditActivity
import com.pritenor.video.binding.FragmentProfileBinding
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.social.SocialConfig
import com.pritenor.video.binding.FragmentHistoryVideoBinding
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.mine.fragment.CollectionFragment
import com.pritenor.video.mine.fragment.CollectionFragment2
import com.pritenor.video.web.activity.WebActivity
import java.net.HttpURLConnection
import com.hwangjr.rxbus.RxBus
import com.tencent.tauth.Tencent
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** The jobs of the mine area and the login, each from the start through the real screens against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {
    /**
     * Runs before every test. The RxBus instance, the player manager and Tencent.user are all
     * reached through statics, so without these resets a screen, player or QQ user from an earlier
     * test could still be there.
     */
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
        // a new run of the app: no screen of an earlier test left on the event bus (the main screen registers anew)
        RxBus::class.java.getDeclaredField("sBus").apply { isAccessible = true }.set(null, null)
        // nor the player of an earlier test's app (the player manager is a process-wide singleton; the home feed plays)
        KPlayerManager.getInstance(RuntimeEnvironment.getApplication()).playerView = null
        // nor the QQ user that an earlier test signed in to QQ
        Tencent.user = "10001"
    }

    /** The activity that [from] started, created as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // Waits rather than checking once, because the start may only happen after queued
        // main-thread work. peekNextStartedActivity leaves the intent in the queue, so the next
        // line still gets it.
        AppRun.waitFor("an activity started from $from") { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the shadow's queue. A second call to next from
        // the same activity gets the following start, not this one.
        val intent: Intent = shadowOf(from).nextStartedActivity
        // Kept so a test can deliver the started activity's result back to its starter with
        // receiveResult, which needs the original intent. The nickname test does this.
        lastIntent = intent
        // Needs an explicit component: an implicit intent fails on the !!. The cast is unchecked,
        // so a caller that names the wrong T fails where the result is used, not here.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup takes the activity through create, start and resume with the same intent that was
        // started, so the screen sees that intent's extras.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The intent that [next] started last. */
    private lateinit var lastIntent: Intent

    /** The Xiaomi open-platform app id: a setting the app leaves to its builder (SocialConfig). */
    private fun configureXiaomiApp() {
        // Called at the start of each Xiaomi test, before the app is started.
        SocialConfig.xiaomiAppId = "2882303761517000001"
    }

    /** Taps the clickable row that shows [text] under [root]. */
    private fun tapText(root: View, text: String) {
        // Depth-first search for the first TextView whose whole text equals text exactly and that
        // AppRun.onScreen accepts. Partial matches don't count, so "长江之旅" does not match "长江之旅全集".
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && AppRun.onScreen(v) -> v
            // Children are searched in index order, and the first match in that order wins.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        AppRun.frames(root.rootView)
        var v: View = find(root) ?: error("no view shows $text")
        // Climbs from the label to its nearest clickable ancestor, because a row's text view is
        // often not what receives the click. If no ancestor is clickable, the cast fails once
        // parent is no longer a View.
        while (!v.isClickable) v = v.parent as View
        tap(v)
    }

    /** The binding of the profile page's own layout (inside the base fragment's frame). */
    private fun profileBinding(profile: ProfileActivity): FragmentProfileBinding =
        DataBindingUtil.bind(profile.fragment<FollowFragment>().view!!.findViewById<ViewGroup>(R.id.fl_fragment_layout).getChildAt(0))!!

    /** Logs in by SMS from the mine page and opens the profile through the account page. */
    private fun openProfile(main: MainActivity, mobile: String): ProfileActivity {
        // The mine fragment has to exist before the login, so that it can pick up the new account
        // and show its nickname.
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        logIn(next<LoginActivity>(main), mobile)
        // Waits until the mine page shows the logged-in nickname. While the login line is still
        // shown, tapping user_name would start LoginActivity instead of the account page, as the
        // first test shows.
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains(UserAccountManager.getInstance(main).getAccountInfo()!!.getNickName()) }
        tap(mine.view!!.findViewById(R.id.user_name))
        val manage = next<AccountManageActivity>(main)
        // On the account page this row opens ProfileActivity. The type of next(manage) is taken
        // from this function's return type.
        tap(manage.fragment<AccountManageFragment>().view!!.findViewById(R.id.phoneBindRow))
        return next(manage)
    }

    /**
     * Looks at the activity's top-level fragments and one level of their child fragments, skipping
     * any whose view is not created yet. Each parent comes before its children, so a matching
     * parent wins over a matching child. Deeper nesting is not searched.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        var found: F? = null
        AppRun.waitFor("${F::class.simpleName} shown") {
            found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** Opens the suggestion page from 我的 and taps its picture box: the page and the picker's intent. */
    private fun pickForSuggestion(main: MainActivity): Triple<SuggestActivity, View, Intent> {
        tap(openMine(main).view!!.findViewById(R.id.mine_suggest))
        val suggest = next<SuggestActivity>(main)
        val page = suggest.fragment<SuggestFragment>().view!!
        tap(page.findViewById(R.id.mineSuggestImage))
        // The picture box starts the picker for a result, so the intent is read with
        // nextStartedActivityForResult. receiveResult later needs this same intent to route the
        // chosen file back.
        return Triple(suggest, page, shadowOf(suggest).nextStartedActivityForResult.intent)
    }

    /** The mine page, opened from the avatar of the tab host's top bar. */
    private fun openMine(main: MainActivity): MineFragment {
        // The avatar sits in the tab host's top bar, so the test waits for that fragment first.
        val tabHost = main.fragment<TabHostFragment>()
        tap(tabHost.view!!.findViewById(R.id.menu_icon))
        // The mine page is a fragment inside MainActivity, so it is looked up there rather than
        // reached through next.
        return main.fragment()
    }

    /**
     * A logged-out user sees the login line on the mine page, and tapping the user name starts
     * LoginActivity.
     */
    @Test
    fun mineTabShowsTheLoginLineAndLeadsToLogin() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        assertTrue(AppRun.texts(mine.view!!).contains("登录/注册"))
        // The screenshots go under target/. The class's NATIVE graphics mode lets Robolectric
        // render real pixels into them.
        AppRun.savePng(main, File("target/mine.png"))
        tap(mine.view!!.findViewById(R.id.user_name))
        // Uses next<Activity> so that a wrong screen fails the assertion below rather than the
        // cast inside next.
        val login = next<Activity>(main)
        assertTrue(login is LoginActivity)
        AppRun.savePng(login, File("target/login.png"))
    }

    /**
     * The back arrow hides the mine page and brings back the tab host, and MainActivity keeps
     * running.
     */
    @Test
    fun theMinePagesArrowReturnsToTheTabs() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        tap(mine.view!!.findViewById(R.id.mine_back))
        assertTrue(main.fragment<TabHostFragment>().view!!.isShown)
        assertFalse(main.isFinishing)
        AppRun.savePng(main, File("target/mine-back.png"))
    }

    /**
     * The nickname of a new SMS account is "用户" plus the mobile's last four digits: 13800138000
     * gives "用户8000". Other tests rely on the same rule, for example 13900139000 gives "用户9000".
     */
    @Test
    fun smsLoginSavesTheAccountAndTheMinePageShowsIt() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        logIn(next<LoginActivity>(main), "13800138000")
        // Checked without waiting, so this relies on logIn returning only after the login answer
        // has arrived.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val account = UserAccountManager.getInstance(main).getAccountInfo()!!
        assertEquals("用户8000", account.getNickName())
        // The mine page updates after the account is saved rather than at once, so the test waits
        // for it.
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains("用户8000") }
        AppRun.savePng(main, File("target/mine_logged_in.png"))
    }

    /**
     * Logging out on the account page closes that page, clears the saved account and brings the
     * login line back on the mine page.
     */
    @Test
    fun logoutFromAccountManageClearsTheAccount() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        logIn(next<LoginActivity>(main), "13900139000")
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains("用户9000") }
        tap(mine.view!!.findViewById(R.id.user_name))
        val manage = next<AccountManageActivity>(main)
        AppRun.savePng(manage, File("target/account_manage.png"))
        tap(manage.fragment<AccountManageFragment>().view!!.findViewById(R.id.logoutText))
        // Checked straight after the tap, so the logout must finish the page within the tap
        // itself.
        assertTrue(manage.isFinishing)
        assertFalse(UserAccountManager.getInstance(main).userLoggedIn())
        AppRun.waitFor("the login line back on the mine page") { AppRun.texts(mine.view!!).contains("登录/注册") }
    }

    /**
     * An empty suggestion gives a toast and reaches no server. A filled one is sent, and the page
     * closes.
     */
    @Test
    fun suggestionRefusedWhenEmptyThenSent() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        tap(mine.view!!.findViewById(R.id.mine_suggest))
        val suggest = next<SuggestActivity>(main)
        val page = suggest.fragment<SuggestFragment>().view!!
        val submit = page.findViewById<View>(R.id.title_bar_right)
        AppRun.savePng(suggest, File("target/suggest.png"))
        tap(submit)
        AppRun.waitFor("the empty-text toast") { ShadowToast.getTextOfLatestToast() == "请填写反馈内容" }
        // Read straight after the toast: refusing the empty text must not store anything.
        assertTrue(AppRun.server.stored("suggest").isEmpty())
        page.findViewById<EditText>(R.id.mine_suggest_edittext).setText("播放页希望能倍速")
        tap(submit)
        AppRun.waitFor("the suggestion sent") { suggest.isFinishing }
        // The regex only locates the text inside the stored request's JSON, wherever it sits.
        // single() also requires exactly one stored suggestion, so the refused attempt must have
        // added none.
        assertEquals("播放页希望能倍速", AppRun.server.stored("suggest").single().toString().let { Regex("播放页希望能倍速").find(it)!!.value })
    }

    /**
     * Push is on in a fresh run, and one tap on the switch saves it as off.
     */
    @Test
    fun settingsPushSwitchIsSaved() {
        val main = AppRun.startMain()
        tap(openMine(main).view!!.findViewById(R.id.mine_setting))
        val settings = next<SettingActivity>(main)
        val page = settings.fragment<SettingFragment>().view!!
        // The settings page must show its title and the version string 2.1.8.
        assertTrue(AppRun.texts(page).containsAll(listOf("设置", "2.1.8")))
        AppRun.savePng(settings, File("target/settings.png"))
        assertTrue(SpManager(main).isPushEnabled())
        tap(page.findViewById(R.id.enablePushSwitch))
        // A new SpManager is read after the tap, so the switch must have written the value to
        // storage, not only to the view.
        assertFalse(SpManager(main).isPushEnabled())
    }

    /**
     * The code button stays disabled for a short number. A wrong code gives an error toast and
     * leaves the user logged out.
     */
    @Test
    fun shortMobileAndWrongSmsCodeAreRefused() {
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        val page = login.fragment<LoginMobileFragment>().view!!
        val input = page.findViewById<LoginInputView>(R.id.input)
        // Ten digits keep getMsm disabled; the eleven-digit number set next is what allows the
        // tap.
        input.binding.mobileInput.setText("1370013700")
        assertFalse(input.binding.getMsm.isEnabled)
        input.binding.mobileInput.setText("13700137000")
        tap(input.binding.getMsm)
        AppRun.waitFor("the SMS code page") { page.findViewById<ViewAnimator>(R.id.login_animator).displayedChild == 1 }
        // Builds a code that can never equal the one sent: one is added, the result is taken mod
        // 10000 and padded to four digits. "0420" becomes "0421" and "9999" becomes "0000". This
        // assumes codes of at most four digits.
        val wrong = String.format("%04d", (AppRun.server.smsCode("13700137000").toInt() + 1) % 10000)
        // Runs one second of main-looper time, including delayed posts, before the code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Typing the code is enough to submit it; no button is tapped.
        page.findViewById<LoginVerificationView>(R.id.verification).binding.verificationInput.setText(wrong)
        AppRun.waitFor("the wrong-code toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.error_code_2002) }
        assertFalse(login.isFinishing)
        assertFalse(UserAccountManager.getInstance(main).userLoggedIn())
    }

    @Test
    fun historyShowsTheVideoAndThePlaylistPlayedInTheirTabs() {
        // Sets up VideoPages before the home page starts, as each test that plays video does.
        VideoPages.media(60_000)
        val main = VideoPages.startHome()
        // a video played on the home feed: its cover tapped
        AppRun.waitFor("the home feed") { AppRun.texts(main).contains("夜市的灯") }
        tap(VideoPages.cover(main, "夜市的灯"))
        // Waits until the home feed video is really playing before leaving it.
        AppRun.waitFor("the video to play") { KPlayerManager.getInstance(main).playerView?.controller?.isPlaying() == true }
        // a playlist of the 合集 tab played in feed play (its card shows the short title, the history the full one)
        tapText(main.window.decorView, "合集")
        tapText(main.window.decorView, "长江之旅")
        // Built straight from main's started intent rather than through next, so lastIntent is
        // left unchanged.
        val play = Robolectric.buildActivity(VideoFeedPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // The playlist has started once the feed play's player holds the URL of video 1001.
        AppRun.waitFor("the playlist's first video to play") { VideoPages.video(play.get())?.dataSource == VideoPages.url("1001", "huge") }
        // Takes the feed play activity through pause, stop and destroy before the history page is
        // opened and read.
        play.pause().stop().destroy()
        tap(openMine(main).view!!.findViewById(R.id.mine_history))
        val history = next<HistoryActivity>(main)
        val page = history.fragment<HistoryFragment>().view!!
        AppRun.waitFor("the history tabs") {
            AppRun.texts(page).containsAll(listOf("观看历史", history.getString(R.string.history_video), history.getString(R.string.history_memorial)))
        }
        // The first history tab lists single videos.
        AppRun.waitFor("the video in its tab") { AppRun.texts(history.fragment<HistoryVideoFragment>().view!!).contains("夜市的灯") }
        // Page 1 of the pager is the playlist tab.
        history.fragment<HistoryFragment>().binding.viewPager.currentItem = 1
        AppRun.waitFor("the playlist in its tab") { AppRun.texts(history.fragment<MemorialHistoryFragment>().view!!).contains("长江之旅全集") }
    }

    /**
     * Edit mode on the history page deletes the selected rows, and then clears the rest.
     */
    @Test
    fun historyEditModeDeletesTheSelectedVideoThenClearsAll() {
        VideoPages.media(60_000)
        val main = VideoPages.startHome()
        val titles = listOf("夜市的灯", "雨夜即兴")
        AppRun.waitFor("the home feed") { AppRun.texts(main).containsAll(titles) }
        // Pairs each title with the id its play URL must hold. Each video is scrolled up, tapped
        // and waited on until it plays, so both are played, in order.
        for ((title, id) in titles.zip(listOf("1012", "1009"))) {
            VideoPages.toTop(main, title)
            tap(VideoPages.cover(main, title))
            AppRun.waitFor("$title to play") { VideoPages.inline(main)?.dataSource == VideoPages.url(id, "huge") }
        }
        tap(openMine(main).view!!.findViewById(R.id.mine_history))
        val history = next<HistoryActivity>(main)
        val page = history.fragment<HistoryVideoFragment>()
        AppRun.waitFor("the videos played") { AppRun.texts(page.view!!).containsAll(titles) }
        // tvRight on the history title bar switches the list into edit mode.
        val edit = history.fragment<HistoryFragment>().binding.titleBar.tvRight!!
        tap(edit)
        // In edit mode a row tap selects the row instead of playing it.
        tapText(page.view!!, "夜市的灯")
        // countView reads "删除(n)" for n selected rows and plain "删除" when none are selected.
        assertEquals("删除(1)", page.binding.countView.text.toString())
        AppRun.savePng(history, File("target/history_edit.png"))
        tap(page.binding.countView)
        AppRun.waitFor("the selected video removed") { !AppRun.texts(page.view!!).contains("夜市的灯") }
        assertTrue(AppRun.texts(page.view!!).contains("雨夜即兴"))
        assertEquals("删除", page.binding.countView.text.toString())
        tapText(page.view!!, "雨夜即兴")
        assertEquals("删除(1)", page.binding.countView.text.toString())
        // titleView is tapped with one row selected, and the wait then requires that neither title
        // remains.
        tap(page.binding.titleView)
        AppRun.waitFor("the history cleared") { AppRun.texts(page.view!!).none { it in titles } }
    }

    @Test
    fun aReasonPickedInAHomeCardsFeedbackSheetReachesTheStandInAndTheCardGoes() {
        val main = VideoPages.startHome()
        AppRun.waitFor("the home feed") { AppRun.texts(main).contains("雨夜即兴") }
        VideoPages.toTop(main, "雨夜即兴")
        // The card for 雨夜即兴 uses the small card layout; its dislike control opens the feedback
        // sheet as a dialog.
        tap(DataBindingUtil.bind<HomeSmallVideoItemBinding>(VideoPages.card(main, "雨夜即兴"))!!.dislike)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppRun.texts(sheet).containsAll(listOf("不感兴趣", "看过了", "内容质量差")))
        // The count is taken first so that only feedback sent by this tap counts.
        val before = AppRun.server.stored("feedback").size
        tapText(sheet, "看过了")
        tapText(sheet, "确定")
        AppRun.waitFor("the feedback at the stand-in") { AppRun.server.stored("feedback").size > before }
        val sent = AppRun.server.stored("feedback").last().getAsJsonObject("content")
        // The request carries the video id as a string, and the picked reason as a JSON array of
        // string keys: "看过了" is sent as "2".
        assertEquals("1009", sent.get("videoId").asString)
        assertEquals("[\"2\"]", sent.get("selectTagKeys").toString())
        // The card leaves the feed once the feedback has been sent.
        AppRun.waitFor("the card gone") { "雨夜即兴" !in AppRun.texts(main) }
    }

    @Test
    fun theFeedbackSheetSendsNothingUntilAReasonIsPickedAndConfirmed() {
        val main = VideoPages.startHome()
        AppRun.waitFor("the home feed") { AppRun.texts(main).contains("雨夜即兴") }
        // a card the feed gives no reasons for shows no feedback control
        AppRun.tabHost(main).homeFragment.binding.refreshLayout.recyclerView.scrollToPosition(2)
        AppRun.waitFor("the next card") { AppRun.texts(main).contains("秋：落叶") }
        assertEquals(View.GONE, DataBindingUtil.bind<HomeVideoItemBinding>(VideoPages.card(main, "秋：落叶"))!!.ivMore.visibility)
        // Scrolls back to the top so the card for 雨夜即兴 can be bound again.
        AppRun.tabHost(main).homeFragment.binding.refreshLayout.recyclerView.scrollToPosition(0)
        AppRun.waitFor("the first cards") { AppRun.texts(main).contains("雨夜即兴") }
        VideoPages.toTop(main, "雨夜即兴")
        tap(DataBindingUtil.bind<HomeSmallVideoItemBinding>(VideoPages.card(main, "雨夜即兴"))!!.dislike)
        val sheet = ShadowDialog.getLatestDialog()
        val confirm = sheet.findViewById<TextView>(com.pritenor.ui.R.id.tv_confirm)
        // Confirm stays disabled until a reason is selected.
        assertFalse(confirm.isEnabled)
        tapText(sheet.window!!.decorView, "看过了")
        assertTrue(confirm.isEnabled)
        // A second tap on the same reason clears the selection, and confirm is disabled again.
        tapText(sheet.window!!.decorView, "看过了")
        assertFalse(confirm.isEnabled)
        val before = AppRun.server.stored("feedback").size
        tapText(sheet.window!!.decorView, "取消")
        assertFalse(sheet.isShowing)
        // Runs one second of delayed work before comparing counts, so a late send would still show
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(before, AppRun.server.stored("feedback").size)
        assertTrue(AppRun.texts(main).contains("雨夜即兴"))
    }

    /**
     * When logged out, the favourites row leads to login. After logging in, the same row opens
     * FavorActivity.
     */
    @Test
    fun favouritesAskForLoginFirst() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        tap(mine.view!!.findViewById(R.id.mine_collection))
        logIn(next<LoginActivity>(main), "13600136000")
        // Only the class of the started intent is checked; FavorActivity is not built.
        tap(mine.view!!.findViewById(R.id.mine_collection))
        assertEquals(FavorActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
    /** QQ on the device, as the QQ login asks. */
    private fun installQq(main: Activity) = shadowOf(main.packageManager).installPackage(android.content.pm.PackageInfo().apply {
        // Registers a package named com.tencent.mobileqq with the shadow package manager, which is
        // what the QQ login looks for.
        packageName = "com.tencent.mobileqq"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mobileqq" }
    })

    /** The bind page that a login through [icon] of the login page leads to, with [mobile] typed and its code asked for. */
    private fun askCodeOnBindPage(login: LoginActivity, icon: (LoginInputView) -> View, mobile: String): View {
        // icon picks which third-party button on the login page to tap. This leads to
        // LoginBindFragment, which asks for a mobile.
        tap(icon(login.fragment<LoginMobileFragment>().view!!.findViewById(R.id.input)))
        val page = login.fragment<LoginBindFragment>().view!!
        val input = page.findViewById<LoginInputView>(R.id.loginInputView)
        input.binding.mobileInput.setText(mobile)
        // Returns straight after asking for the code; enterCode waits for the code page.
        tap(input.binding.getMsm)
        return page
    }

    /** The code that the stand-in sent to [mobile], typed on the bind [page] once it asks for it. */
    private fun enterCode(page: View, mobile: String) {
        // The bind page uses its own ids (viewAnimator, verificationView), not the login page's
        // login_animator and verification. Child 1 is the code step.
        AppRun.waitFor("the SMS code page") { page.findViewById<ViewAnimator>(R.id.viewAnimator).displayedChild == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Types the code that AppRun.server issued for this mobile; typing it is what submits it.
        page.findViewById<LoginVerificationView>(R.id.verificationView).binding.verificationInput.setText(AppRun.server.smsCode(mobile))
    }

    /**
     * After a Xiaomi login and a mobile bound by SMS, the user is logged in with the nickname
     * taken from that mobile, and the account is marked as Xiaomi-bound.
     */
    @Test
    fun xiaomiLoginBindsAMobileToTheNewAccount() {
        configureXiaomiApp()
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        // The same mobile goes to both helpers, so the code typed is the one sent to the number
        // that was entered.
        enterCode(askCodeOnBindPage(login, { it.binding.miIcon }, "13500135000"), "13500135000")
        AppRun.waitFor("the bind to finish") { login.isFinishing && ShadowToast.getTextOfLatestToast() == "登录成功" }
        val account = UserAccountManager.getInstance(main).getAccountInfo()!!
        assertEquals("用户5000", account.getNickName())
        assertTrue(account.bindMi())
    }

    /**
     * When the server refuses the number on the bind page, the app shows the error_code_2001 text
     * and stays on the number step.
     */
    @Test
    fun aNumberTheStandInRefusesOnTheBindPageGivesTheErrorToastAndNoCodePage() {
        configureXiaomiApp()
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        val page = askCodeOnBindPage(login, { it.binding.miIcon }, "23500135001")
        AppRun.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.error_code_2001) }
        // Gives a late switch to the code page one second to happen before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, page.findViewById<ViewAnimator>(R.id.viewAnimator).displayedChild)
    }

    @Test
    fun qqAndWechatLoginAskToInstallTheAppThenQqsAnswerAsksForAMobileToBind() {
        Tencent.user = "10002" // a QQ user with no account yet
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        val input = login.fragment<LoginMobileFragment>().view!!.findViewById<LoginInputView>(R.id.input)
        tap(input.binding.qqIcon)
        // Without the package, the QQ tap only shows a toast.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast())
        tap(input.binding.wxIcon)
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // with QQ on the device, its answer goes on to /api/login_oauth, which asks for a mobile to bind
        installQq(main)
        tap(input.binding.qqIcon)
        // The QQ answer leads to the bind page rather than finishing the login.
        assertTrue(login.fragment<LoginBindFragment>().isVisible)
    }

    @Test
    fun aQqAccountWithNoMobileGetsTheMobileBoundAtItsQqLogin() {
        Tencent.user = "20001" // 老用户's QQ, in the stand-in's data with no mobile
        val main = AppRun.startMain()
        // QQ is installed before the login opens, so the first tap goes straight to QQ.
        installQq(main)
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        enterCode(askCodeOnBindPage(login, { it.binding.qqIcon }, "13500135002"), "13500135002")
        AppRun.waitFor("the bind to finish") { login.isFinishing }
        val account = UserAccountManager.getInstance(main).getAccountInfo()!!
        assertEquals("老用户", account.getNickName())
        // The account keeps the QQ account's nickname and gains the mobile that was bound.
        assertEquals("13500135002", account.getMobile())
    }

    /**
     * On the account page, the weibo-named row binds the Xiaomi account. A later QQ bind leaves
     * that mark in place.
     */
    @Test
    fun accountManageBindsTheXiaomiAccount() {
        configureXiaomiApp()
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        logIn(next<LoginActivity>(main), "13400134000")
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains("用户4000") }
        tap(mine.view!!.findViewById(R.id.user_name))
        val page = next<AccountManageActivity>(main).fragment<AccountManageFragment>().view!!
        // An empty text means the row is not bound yet.
        assertEquals("", page.findViewById<TextView>(R.id.weiboBindText).text.toString())
        tap(page.findViewById(R.id.weiboBindRow))
        AppRun.waitFor("the bound mark") { page.findViewById<TextView>(R.id.weiboBindText).text.toString() == "已绑定" }
        // The toast and bindMi() show that this row bound the Xiaomi account.
        assertEquals("已绑定小米账号", ShadowToast.getTextOfLatestToast())
        assertTrue(UserAccountManager.getInstance(main).getAccountInfo()!!.bindMi())
        // QQ bound next: the Xiaomi mark stays
        installQq(main)
        tap(page.findViewById(R.id.qqBindRow))
        AppRun.waitFor("the QQ mark") { page.findViewById<TextView>(R.id.qqBindText).text.toString() == "已绑定" }
        assertEquals("已绑定", page.findViewById<TextView>(R.id.weiboBindText).text.toString())
    }

    @Test
    fun profileAvatarPickedFromTheAlbumIsUploaded() {
        val main = AppRun.startMain()
        val profile = openProfile(main, "13300133000")
        val binding = profileBinding(profile)
        // Tapping the avatar area opens a dialog of choices, and "从相册选择" starts the picker for a
        // result.
        tap(binding.profileContainer)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册选择")
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Hands back a media content URI, as a gallery app would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        val crop = shadowOf(profile).nextStartedActivityForResult.intent
        // The crop intent wraps another intent in EXTRA_INTENT, and the file the crop must write
        // is that inner intent's MediaStore.EXTRA_OUTPUT.
        val cropOut = crop.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val picture = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        // The test writes a 150×150 JPEG into that file itself, doing the crop app's part.
        File(cropOut.path!!).outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, Intent().setData(cropOut))
        val account = UserAccountManager.getInstance(main)
        // The new avatar URL must point under the server's files/ path.
        AppRun.waitFor("the new avatar saved") { account.getAccountInfo()!!.getAvatarUrl()!!.startsWith(AppRun.server.baseUrl() + "files/") }
        // The bytes served back equal the cropped file, so the app uploads the file as written.
        assertTrue(URL(account.getAccountInfo()!!.getAvatarUrl()).readBytes().contentEquals(File(cropOut.path!!).readBytes()))
    }

    /**
     * An empty nickname is refused with a toast. A valid one is saved, sent back to the profile
     * page and stored in the account.
     */
    @Test
    fun nicknameRefusedWhenTooShortThenSavedAndShown() {
        val main = AppRun.startMain()
        val profile = openProfile(main, "13200132000")
        AppRun.savePng(profile, File("target/profile.png"))
        val binding = profileBinding(profile)
        tap(binding.nameView)
        // Started by the profile page, so next is called on profile; lastIntent now holds this
        // start.
        val opened = next<NicknameEditActivity>(profile)
        val page = opened.fragment<NickNameEditFragment>().view!!
        val name = page.findViewById<EditText>(R.id.edtNickname)
        // The edit box starts filled with the current nickname.
        assertEquals("用户2000", name.text.toString())
        AppRun.savePng(opened, File("target/nickname.png"))
        name.setText("")
        tap(page.findViewById(R.id.title_bar_right))
        assertEquals("昵称长度不符合要求", ShadowToast.getTextOfLatestToast())
        name.setText("新的昵称")
        tap(page.findViewById(R.id.title_bar_right))
        AppRun.waitFor("the nickname saved") { opened.isFinishing }
        // Robolectric does not pass results between the activities built here, so the result is
        // delivered to the profile page by hand.
        shadowOf(profile).receiveResult(lastIntent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        assertEquals("新的昵称", binding.nameView.text.toString())
        assertEquals("新的昵称", UserAccountManager.getInstance(main).getAccountInfo()!!.getNickName())
    }

    /**
     * Clearing the nickname box must not raise the illegal-character toast.
     */
    @Test
    fun aNicknameClearedToTypeANewOneIsNotCalledIllegal() {
        val main = AppRun.startMain()
        val profile = openProfile(main, "13200132001")
        tap(profileBinding(profile).nameView)
        val opened = next<NicknameEditActivity>(profile)
        val name = opened.fragment<NickNameEditFragment>().view!!.findViewById<EditText>(R.id.edtNickname)
        // Lets one second of delayed work run before the box is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        name.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // Any other toast, or none at all, passes.
        assertFalse(ShadowToast.getTextOfLatestToast() == "昵称含有非法字符")
    }

    /**
     * Favourites added through the API show up in the list. Edit mode deletes the selected one,
     * and then the rest.
     */
    @Test
    fun favouritesShowTheVideosAndEditModeDeletesSelectedThenAll() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        logIn(next<LoginActivity>(main), "13100131000")
        // three videos favourited earlier (on another device) under this account
        val token = UserAccountManager.getInstance(main).getAccountInfo()!!.getAccessToken()
        (URL(AppRun.server.baseUrl() + "api/fav/add").openConnection() as HttpURLConnection).run {
            // A POST with a JSON body, so doOutput must be set before outputStream is opened.
            requestMethod = "POST"; doOutput = true
            // The account's access token goes in this header, in the form "_token=…".
            setRequestProperty("velvabex-common", "_token=$token")
            outputStream.use { it.write("""{"videoIds":["1001","1002","1003"]}""".toByteArray()) }
            // Reading responseCode sends the request; it must succeed before the UI is checked.
            assertEquals(200, responseCode)
        }
        tap(mine.view!!.findViewById(R.id.mine_collection))
        val favor = next<FavorActivity>(main)
        // CollectionFragment2 holds the video list, and CollectionFragment holds the title bar
        // with the edit button.
        val videos = favor.fragment<CollectionFragment2>().view!!
        AppRun.waitFor("the favourite videos") { AppRun.texts(videos).containsAll(listOf("长江源头的冰川", "三峡的清晨", "长江入海口")) }
        val edit = favor.fragment<CollectionFragment>().view!!.findViewById<TextView>(R.id.title_bar_right)
        tap(edit)
        // In edit mode the edit button reads the cancel string.
        assertEquals(favor.getString(R.string.cancel), edit.text.toString())
        tapText(videos, "三峡的清晨")
        // The list is bound to the history video layout, found as the first child of
        // fl_fragment_layout, as profileBinding does for the profile page.
        val list = DataBindingUtil.bind<FragmentHistoryVideoBinding>(videos.findViewById<ViewGroup>(R.id.fl_fragment_layout).getChildAt(0))!!
        assertEquals("删除(1)", list.countView.text.toString())
        AppRun.savePng(favor, File("target/favourites_edit.png"))
        tap(list.countView)
        AppRun.waitFor("the selected video removed") { !AppRun.texts(videos).contains("三峡的清晨") }
        assertTrue(AppRun.texts(videos).containsAll(listOf("长江源头的冰川", "长江入海口")))
        // titleView deletes all the remaining favourites.
        tap(list.titleView)
        AppRun.waitFor("all favourites removed") { AppRun.texts(videos).none { it == "长江源头的冰川" || it == "长江入海口" } }
    }

    @Test
    fun settingsShowTheCacheSizeAndClearItAndOpenThePrivacyLink() {
        val main = AppRun.startMain()
        // 3 × 1024 × 1024 = 3,145,728 bytes written to the app's cache directory.
        val cached = File(main.cacheDir, "image_cache.bin").apply { writeBytes(ByteArray(3 * 1024 * 1024)) }
        tap(openMine(main).view!!.findViewById(R.id.mine_setting))
        val settings = next<SettingActivity>(main)
        val page = settings.fragment<SettingFragment>().view!!
        val size = page.findViewById<TextView>(R.id.mineCacheSize)
        // Expects "3.xxM", with two decimals, so some other cached data is tolerated. The size
        // text is also the failure message.
        assertTrue(size.text.toString(), size.text.toString().matches(Regex("3\\.\\d\\dM")))
        tap(page.findViewById(R.id.mineClearCache))
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // After clearing, the size reads "0.0M", with one decimal.
        AppRun.waitFor("the cache cleared") { size.text.toString() == "0.0M" }
        assertFalse(cached.exists())
        tap(page.findViewById(R.id.minePrivacyClause))
        val web = shadowOf(settings).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The privacy row opens WebActivity with UrlConfig.getPrivacyUrl() in the "url" extra.
        assertEquals(UrlConfig.getPrivacyUrl(), web.getStringExtra("url"))
    }

    @Test
    fun suggestionSendsThePickedPicture() {
        val main = AppRun.startMain()
        val (suggest, page, pick) = pickForSuggestion(main)
        // This picker uses ACTION_GET_CONTENT, whereas the avatar picker uses ACTION_PICK.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = File(main.filesDir, "shot.png")
        picture.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff22aa66.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(suggest).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The delete mark appears only once the picture has been accepted.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.mineDeleteSuggest).visibility)
        page.findViewById<EditText>(R.id.mine_suggest_edittext).setText("截图里的按钮点不动")
        tap(page.findViewById(R.id.title_bar_right))
        AppRun.waitFor("the suggestion sent") { suggest.isFinishing }
        // Picks the one stored suggestion that holds this text, ignoring others.
        val sent = AppRun.server.stored("suggest").map { it.toString() }.single { it.contains("截图里的按钮点不动") }
        // The sent suggestion holds a URL under the server's files/ path, so the picture was
        // uploaded and linked.
        assertTrue(sent, sent.contains(AppRun.server.baseUrl() + "files/"))
    }

    /**
     * A picked file that is no picture is refused, and the suggestion is sent without a picture
     * URL.
     */
    @Test
    fun aPickedFileThatIsNoPictureIsRefusedAndTheSuggestionGoesWithoutIt() {
        val main = AppRun.startMain()
        val (suggest, page, pick) = pickForSuggestion(main)
        val notes = File(main.filesDir, "notes.txt").apply { writeText("no picture") }
        shadowOf(suggest).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        // Runs the queued loading of the picked file, so its failure toast has been shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.mine_suggest_edittext).setText("图片选不上")
        tap(page.findViewById(R.id.title_bar_right))
        AppRun.waitFor("the suggestion sent") { suggest.isFinishing }
        val sent = AppRun.server.stored("suggest").map { it.toString() }.single { it.contains("图片选不上") }
        assertFalse(sent, sent.contains(AppRun.server.baseUrl() + "files/"))
    }

    /**
     * Back steps out of the login in three stages: it leaves the code page and keeps the number,
     * then clears the number, then finishes the activity.
     */
    @Test
    fun backLeavesTheCodePageThenClearsTheNumberThenTheLogin() {
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        val page = login.fragment<LoginMobileFragment>().view!!
        val animator = page.findViewById<ViewAnimator>(R.id.login_animator)
        val mobile = page.findViewById<LoginInputView>(R.id.input).binding.mobileInput
        mobile.setText("13700137001")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppRun.savePng(login, File("target/login_number.png"))
        tap(page.findViewById<LoginInputView>(R.id.input).binding.getMsm)
        AppRun.waitFor("the SMS code page") { animator.displayedChild == 1 }
        // The first back returns to child 0, the number step, and keeps the number typed.
        login.onBackPressed()
        assertEquals(0, animator.displayedChild)
        assertEquals("13700137001", mobile.text.toString())
        login.onBackPressed()
        assertEquals("", mobile.text.toString())
        assertFalse(login.isFinishing)
        // Only with the number already empty does back finish the login.
        login.onBackPressed()
        assertTrue(login.isFinishing)
    }
}
