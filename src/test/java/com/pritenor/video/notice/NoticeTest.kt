package com.pritenor.video.notice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.pritenor.video.AppRun
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.notice.activity.NoticeActivity
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Notices: the mine page's notice entry, the notice list from /api/message/notice, the new-notice tip of /api/push/red. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    /** A tap, as a user makes it: more than ClickGuard's 500 ms after the last one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The mine page of the tab host, opened by the avatar of the top bar. */
    private fun openMine(main: MainActivity): View {
        tap(main.findViewById(R.id.menu_icon))
        AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_message) != null }
        return main.findViewById(R.id.mine_message)
    }

    private fun <T : Activity> nextStarted(from: Activity, type: Class<T>): T {
        AppRun.waitFor("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs in on the login page as a user does: the mobile, "get code", then the SMS code the stand-in sent. */
    private fun logIn(login: FragmentActivity, mobile: String) {
        AppRun.waitFor("the mobile input") { login.findViewById<View>(R.id.input_mobile) != null }
        login.findViewById<EditText>(R.id.input_mobile).setText(mobile)
        tap(login.findViewById(R.id.get_msm))
        AppRun.waitFor("the SMS code") { AppRun.server.smsCode(mobile) != null }
        login.findViewById<EditText>(R.id.verification_input).setText(AppRun.server.smsCode(mobile))
        AppRun.waitFor("the login") { login.isFinishing }
    }

    @Test
    fun aLoggedInUserSeesTheTipAndTheNoticesWhichClearIt() {
        val main = AppRun.startMain()
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000141")
        // the app started again, now logged in: the tip of /api/push/red shows on the mine page
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = openMine(again)
        val tip = again.findViewById<View>(R.id.mine_message_tip)
        AppRun.waitFor("the new-notice tip") { tip.visibility == View.VISIBLE }
        tap(entry)
        val notices = nextStarted(again, NoticeActivity::class.java)
        AppRun.waitFor("the notice list") { AppRun.texts(notices).contains("欢迎使用") }
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun loggingInBindsThePushAliasAndAPushForTheUserShowsTheTip() {
        val main = AppRun.startMain()
        val before = AppRun.server.stored("alias").size
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000142")
        // (the main screens of earlier tests, still on the event bus, send theirs under their own ids)
        val sent = { AppRun.server.stored("alias").drop(before).map { it.getAsJsonObject("content") } }
        AppRun.waitFor("the alias request") { sent().any { it.get("reg_id").asString == MiPushClient.getRegId(main) } }
        val alias = sent().first { it.get("reg_id").asString == MiPushClient.getRegId(main) }
        assertEquals("1", alias.get("type").asString)
        // the push service hands a pass-through message for this user to the app's receiver: the mine page shows the tip
        assertEquals(View.GONE, main.findViewById<View>(R.id.mine_message_tip).visibility)
        val message = MiPushMessage().apply { content = "{\"userId\":\"${alias.get("alias_id").asString}\"}" }
        main.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.packageName)
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message))
        AppRun.waitFor("the new-notice tip") { main.findViewById<View>(R.id.mine_message_tip).visibility == View.VISIBLE }
    }

    @Test
    fun theNoticeEntryAsksALoggedOutUserToLogIn() {
        val main = AppRun.startMain()
        tap(openMine(main))
        assertTrue(nextStarted(main, LoginActivity::class.java) is LoginActivity)
    }
}
