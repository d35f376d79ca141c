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
import com.pritenor.video.mine.activity.SettingActivity
import com.pritenor.video.mine.activity.SuggestActivity
import com.pritenor.video.mine.fragment.SettingFragment
import com.pritenor.core.manager.SpManager
import com.pritenor.video.mine.fragment.AccountManageFragment
import com.pritenor.video.mine.fragment.SuggestFragment
import com.pritenor.video.mine.fragment.LoginMobileFragment
import com.pritenor.video.mine.fragment.MineFragment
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

/** The jobs of the mine area and the login, each from the start through the real screens against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    /** A user's tap: past the app's double-tap guard (its clock may stand behind a former test's). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity that [from] started, created as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        AppRun.waitFor("an activity started from $from") { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        var found: F? = null
        AppRun.waitFor("${F::class.simpleName} shown") {
            found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** The mine page, opened from the avatar of the tab host's top bar. */
    private fun openMine(main: MainActivity): MineFragment {
        val tabHost = main.fragment<TabHostFragment>()
        tap(tabHost.view!!.findViewById(R.id.menu_icon))
        return main.fragment()
    }

    /** Logs in with the SMS code from the login screen: returns the finished login activity. */
    private fun smsLogin(login: LoginActivity, mobile: String): LoginActivity {
        val page = login.fragment<LoginMobileFragment>().view!!
        val input = page.findViewById<LoginInputView>(R.id.input)
        input.binding.mobileInput.setText(mobile)
        tap(input.binding.getMsm)
        AppRun.waitFor("the SMS code page") { page.findViewById<ViewAnimator>(R.id.login_animator).displayedChild == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<LoginVerificationView>(R.id.verification).binding.verificationInput.setText(AppRun.server.smsCode(mobile))
        AppRun.waitFor("the login to finish") { login.isFinishing && ShadowToast.getTextOfLatestToast() == "登录成功" }
        return login
    }

    @Test
    fun mineTabShowsTheLoginLineAndLeadsToLogin() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        assertTrue(AppRun.texts(mine.view!!).contains("登录/注册"))
        tap(mine.view!!.findViewById(R.id.user_name))
        assertTrue(next<Activity>(main) is LoginActivity)
    }

    @Test
    fun smsLoginSavesTheAccountAndTheMinePageShowsIt() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        smsLogin(next(main), "13800138000")
        val account = UserAccountManager.getInstance(main).getAccountInfo()!!
        assertEquals("用户8000", account.getNickName())
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains("用户8000") }
    }

    @Test
    fun logoutFromAccountManageClearsTheAccount() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        main.startActivity(LoginActivity.createIntent(main))
        smsLogin(next(main), "13900139000")
        AppRun.waitFor("the nickname on the mine page") { AppRun.texts(mine.view!!).contains("用户9000") }
        tap(mine.view!!.findViewById(R.id.user_name))
        val manage = next<AccountManageActivity>(main)
        tap(manage.fragment<AccountManageFragment>().view!!.findViewById(R.id.logoutText))
        assertTrue(manage.isFinishing)
        assertFalse(UserAccountManager.getInstance(main).userLoggedIn())
        AppRun.waitFor("the login line back on the mine page") { AppRun.texts(mine.view!!).contains("登录/注册") }
    }

    @Test
    fun suggestionRefusedWhenEmptyThenSent() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        tap(mine.view!!.findViewById(R.id.mine_suggest))
        val suggest = next<SuggestActivity>(main)
        val page = suggest.fragment<SuggestFragment>().view!!
        val submit = page.findViewById<View>(R.id.title_bar_right)
        tap(submit)
        AppRun.waitFor("the empty-text toast") { ShadowToast.getTextOfLatestToast() == "请填写反馈内容" }
        assertTrue(AppRun.server.stored("suggest").isEmpty())
        page.findViewById<EditText>(R.id.mine_suggest_edittext).setText("播放页希望能倍速")
        tap(submit)
        AppRun.waitFor("the suggestion sent") { suggest.isFinishing }
        assertEquals("播放页希望能倍速", AppRun.server.stored("suggest").single().toString().let { Regex("播放页希望能倍速").find(it)!!.value })
    }

    @Test
    fun settingsPushSwitchIsSaved() {
        val main = AppRun.startMain()
        tap(openMine(main).view!!.findViewById(R.id.mine_setting))
        val page = next<SettingActivity>(main).fragment<SettingFragment>().view!!
        assertTrue(AppRun.texts(page).contains("设置"))
        assertTrue(SpManager(main).isPushEnabled())
        tap(page.findViewById(R.id.enablePushSwitch))
        assertFalse(SpManager(main).isPushEnabled())
    }

    @Test
    fun shortMobileAndWrongSmsCodeAreRefused() {
        val main = AppRun.startMain()
        main.startActivity(LoginActivity.createIntent(main))
        val login = next<LoginActivity>(main)
        val page = login.fragment<LoginMobileFragment>().view!!
        val input = page.findViewById<LoginInputView>(R.id.input)
        input.binding.mobileInput.setText("1370013700")
        assertFalse(input.binding.getMsm.isEnabled)
        input.binding.mobileInput.setText("13700137000")
        tap(input.binding.getMsm)
        AppRun.waitFor("the SMS code page") { page.findViewById<ViewAnimator>(R.id.login_animator).displayedChild == 1 }
        val wrong = String.format("%04d", (AppRun.server.smsCode("13700137000").toInt() + 1) % 10000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<LoginVerificationView>(R.id.verification).binding.verificationInput.setText(wrong)
        AppRun.waitFor("the wrong-code toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.error_code_2002) }
        assertFalse(login.isFinishing)
        assertFalse(UserAccountManager.getInstance(main).userLoggedIn())
    }

    @Test
    fun historyPageOpensWithItsVideoAndPlaylistTabs() {
        val main = AppRun.startMain()
        tap(openMine(main).view!!.findViewById(R.id.mine_history))
        val history = next<HistoryActivity>(main)
        val page = history.fragment<HistoryFragment>().view!!
        AppRun.waitFor("the history tabs") {
            AppRun.texts(page).containsAll(listOf("观看历史", history.getString(R.string.history_video), history.getString(R.string.history_memorial)))
        }
    }

    @Test
    fun favouritesAskForLoginFirst() {
        val main = AppRun.startMain()
        val mine = openMine(main)
        tap(mine.view!!.findViewById(R.id.mine_collection))
        smsLogin(next(main), "13600136000")
        tap(mine.view!!.findViewById(R.id.mine_collection))
        assertEquals(FavorActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
