/*
 * Drives the app's notice and push flows under Robolectric against the server that AppRun points
 * the app at before each test. Each test starts MainActivity, reaches the mine page through
 * openMine, and often logs in a phone number used by no other test. It then either builds a second
 * MainActivity whose mine page is used from then on, or hands MiPushMessage broadcasts to the
 * app's receiver. Requests the app sends are read back from the server's stored lists, and views
 * are polled with AppRun.waitFor because loads and broadcasts finish on later looper turns. One
 * test edits the server's notice data in place and restores it in a finally block.
 */
package com.pritenor.video.notice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.AppRun
import com.pritenor.video.AppRun.logIn
import com.pritenor.video.AppRun.nextStarted
import com.pritenor.video.AppRun.tap
import com.pritenor.video.MainActivity
import com.pritenor.video.R
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.activity.AccountManageActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.mine.activity.SettingActivity
import com.pritenor.video.notice.activity.NoticeActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import java.time.Duration

/** Notices: the mine page's notice entry, the notice list from /api/message/notice, the new-notice tip of /api/push/red;
 * push: the alias, messages and clicks handed to the app's receiver by the Xiaomi push stand-in, the settings' push switch. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NoticeTest {
    @Before
    fun pointAtServer() {
        // Runs before every test, so each test's requests reach AppRun's server.
        AppRun.pointAtServer()
    }

    /** The mine page of the tab host, opened by the avatar of the top bar. */
    private fun openMine(main: MainActivity): View {
        tap(main.findViewById(R.id.menu_icon))
        // The mine page's views exist only once the tab switch has settled, so this polls until
        // mine_message can be found and then looks it up again to return it.
        AppRun.waitFor("the mine page") { main.findViewById<View>(R.id.mine_message) != null }
        return main.findViewById(R.id.mine_message)
    }


    @Test
    fun aLoggedInUserSeesTheTipAndTheNoticesWhichClearIt() {
        val main = AppRun.startMain()
        // While logged out, tapping the notice entry opens LoginActivity, which the next step
        // finds and logs in through.
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000141")
        // the app started again, now logged in: the tip of /api/push/red shows on the mine page
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = openMine(again)
        val tip = again.findViewById<View>(R.id.mine_message_tip)
        // The tip turns visible only after the red-dot answer arrives, so its visibility is polled
        // rather than read once.
        AppRun.waitFor("the new-notice tip") { tip.visibility == View.VISIBLE }
        tap(entry)
        val notices = nextStarted(again, NoticeActivity::class.java)
        AppRun.waitFor("the notice list") { AppRun.texts(notices).containsAll(listOf("消息", "欢迎使用")) }
        AppRun.savePng(notices, java.io.File("target/notices.png"))
        // The tip is checked after the list has loaded, because opening the notice list is what
        // hides it on the second main screen's mine page.
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun loggingInBindsThePushAliasAndAPushForTheUserShowsTheTip() {
        val main = AppRun.startMain()
        // Alias requests from earlier tests stay stored on the server, so this count marks where
        // this test's own requests begin.
        val before = AppRun.server.stored("alias").size
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000142")
        // (the main screens of earlier tests, still on the event bus, send theirs under their own ids)
        val sent = { AppRun.server.stored("alias").drop(before).map { it.getAsJsonObject("content") } }
        // The request is matched by this device's registration id, since other main screens still
        // alive send their own requests.
        AppRun.waitFor("the alias request") { sent().any { it.get("reg_id").asString == MiPushClient.getRegId(main) } }
        val alias = sent().first { it.get("reg_id").asString == MiPushClient.getRegId(main) }
        // Type "1" is the binding request; the logout test below looks for type "2" as the unbind.
        assertEquals("1", alias.get("type").asString)
        // the push service hands a pass-through message for this user to the app's receiver: the mine page shows the tip
        assertEquals(View.GONE, main.findViewById<View>(R.id.mine_message_tip).visibility)
        // The message names the alias_id that was just bound, so it addresses the logged-in user.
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

    /** The app's link [intent] (no component) resolved by the app's VIEW filters, and started. */
    private fun <T : Activity> openLink(intent: Intent, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        // Resolving the component-less intent through the package manager checks that a VIEW
        // filter claims the link before the activity is started by class name.
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, Intent(intent).setClassName(app, type.name)).setup().get()
    }

    /** The push service hands a click on its notification, which names a playlist link, to the app's receiver. */
    private fun clickPush(main: Activity) {
        val message = MiPushMessage().apply {
            // NOTIFY_ACTIVITY with EXTRA_INTENT_URI makes the click carry a playlist link whose id
            // is p3, which the switch test reads back.
            extra = mapOf(PushMessageReceiver.EXTRA_NOTIFY_EFFECT to PushMessageReceiver.NOTIFY_ACTIVITY,
                PushMessageReceiver.EXTRA_INTENT_URI to "velvabex://playlist?mode=2&id=p3&from=push")
        }
        main.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.packageName)
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message).putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_CLICKED))
        // Idling the main looper lets the receiver run and start its activity before the caller
        // reads the next started one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushClickOpensThePlaylistItNames() {
        val main = AppRun.startMain()
        clickPush(main)
        // The started link is read from the application's shadow, which is where the receiver's
        // start is recorded.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = openLink(link, VideoFeedPlayActivity::class.java)
        AppRun.waitFor("the playlist of the push") { AppRun.texts(page).contains("夜晚钢琴曲") }
    }

    @Test
    fun thePushSwitchOfTheSettingsStopsAndResumesPushes() {
        val main = AppRun.startMain()
        openMine(main)
        tap(main.findViewById(R.id.mine_setting))
        val settings = nextStarted(main, SettingActivity::class.java)
        AppRun.waitFor("the push switch") { settings.findViewById<View>(R.id.enablePushSwitch) != null }
        // The first tap switches pushes off, so the click that follows must start nothing; the
        // second tap switches them back on.
        tap(settings.findViewById(R.id.enablePushSwitch))
        clickPush(main)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        tap(settings.findViewById(R.id.enablePushSwitch))
        clickPush(main)
        // With pushes on again, the started link carries id p3 from the URI built in clickPush.
        assertEquals("p3", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.getQueryParameter("id"))
    }

    @Test
    fun aNoticeClickOpensItsTarget() {
        val main = AppRun.startMain()
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000143")
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(openMine(again))
        val notices = nextStarted(again, NoticeActivity::class.java)
        AppRun.waitFor("the notice list") { AppRun.texts(notices).contains("欢迎使用") }
        // The recycler inside KRefreshLayout holds the rows; child 0 is the first row shown, the
        // welcome notice.
        val list = notices.findViewById<KRefreshLayout>(R.id.refresh_layout).recyclerView
        tap(list.getChildAt(0))
        // The notice's target is started by the notice activity, so it is read from that
        // activity's shadow.
        val page = openLink(shadowOf(notices).nextStartedActivity, VideoFeedPlayActivity::class.java)
        AppRun.waitFor("the playlist of the notice") { AppRun.texts(page).contains("夜晚钢琴曲") }
    }

    @Test
    fun theNoticeListLoadsPageAfterPageUpToItsCap() {
        // 120 older system notices in the stand-in's data beside the welcome one: more than the list's cap of 100
        val notices = ApiServer::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(AppRun.server).let { (it as JsonObject).getAsJsonArray("notices") }
        // The added notices make 121 in all, more than the cap of 100, so the list has to stop
        // paging before it runs out.
        repeat(120) { i ->
            notices.add(JsonObject().apply {
                addProperty("title", "通知$i"); addProperty("cover", ""); addProperty("url", "velvabex://playlist?mode=2&id=p1")
                addProperty("commentType", 0); addProperty("commentContent", ""); addProperty("existImg", 0)
                // Each step subtracts 60_000 from gmtCreateTime: notice 0 is the newest of the
                // batch and notice 119 the oldest, so their order follows i.
                addProperty("favCount", 0); add("commentatorList", JsonArray()); addProperty("gmtCreateTime", 1764000000000 - i * 60_000L)
            })
        }
        // The finally block undoes the change to the shared server data even when an assertion
        // fails.
        try {
            val main = AppRun.startMain()
            tap(openMine(main))
            logIn(nextStarted(main, LoginActivity::class.java), "13800000144")
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            tap(openMine(again))
            val page = nextStarted(again, NoticeActivity::class.java)
            val list = page.findViewById<KRefreshLayout>(R.id.refresh_layout).recyclerView
            // each page asks for those older than the last one shown; scrolling on, pages of 20 come up to 100 notices
            AppRun.waitFor("the pages up to the cap") {
                // Each poll scrolls to the last row so the list requests its next page; the wait
                // ends once 100 rows are loaded.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                list.adapter!!.itemCount >= 100
            }
            list.scrollToPosition(99)
            // Idling two seconds after the end row leaves time for a further page request to land,
            // and the count must still be 100.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(100, list.adapter!!.itemCount)
            // 100 rows are the welcome notice plus notices 0 through 98, so the last row shows the
            // title ending in 98.
            AppRun.waitFor("the last notice shown") { AppRun.texts(list).contains("通知98") }
        } finally {
            // Entries are removed from the end until only the first is left, restoring the single
            // notice that the other tests read.
            while (notices.size() > 1) notices.remove(notices.size() - 1)
        }
    }

    @Test
    fun aPushWhileLoggedOutOrForAnotherUserShowsNoTip() {
        val main = AppRun.startMain()
        val entry = openMine(main)
        val tip = main.findViewById<View>(R.id.mine_message_tip)
        // Each push names the given user, then idles one second so the receiver has run before the
        // tip is checked.
        val push = { user: String ->
            main.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.packageName)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, MiPushMessage().apply { content = "{\"userId\":\"$user\"}" }))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // No one is logged in yet, so the push leaves the tip hidden.
        push("u1")
        assertEquals(View.GONE, tip.visibility)
        tap(entry)
        logIn(nextStarted(main, LoginActivity::class.java), "13800000145")
        // Now logged in, but the message names u1 rather than this account's id, so the tip must
        // stay hidden.
        push("u1")
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun loggingOutUnbindsThePushAliasAndClearsTheTip() {
        val main = AppRun.startMain()
        tap(openMine(main))
        logIn(nextStarted(main, LoginActivity::class.java), "13800000146")
        // The id is taken from the account saved by the login, so the push below addresses this
        // user.
        val userId = UserAccountManager.getInstance(main).getAccountInfo()!!.getUserId()
        main.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.packageName)
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE, MiPushMessage().apply { content = "{\"userId\":\"$userId\"}" }))
        val tip = main.findViewById<View>(R.id.mine_message_tip)
        AppRun.waitFor("the new-notice tip") { tip.visibility == View.VISIBLE }
        // Tapping the user name on the mine page opens account management, where the logout line
        // is.
        tap(main.findViewById(R.id.user_name))
        val manage = nextStarted(main, AccountManageActivity::class.java)
        AppRun.waitFor("the logout line") { manage.findViewById<View>(R.id.logoutText) != null }
        tap(manage.findViewById(R.id.logoutText))
        // The unbind is matched by this device's registration id and type "2", and its alias_id
        // must equal the logged-in user's id.
        val unbind = { AppRun.server.stored("alias").map { it.getAsJsonObject("content") }
            .firstOrNull { it.get("reg_id").asString == MiPushClient.getRegId(main) && it.get("type").asString == "2" } }
        AppRun.waitFor("the alias unbound") { unbind() != null }
        assertEquals(userId, unbind()!!.get("alias_id").asString)
        // Logging out also hides the tip that the earlier push made visible.
        assertEquals(View.GONE, tip.visibility)
    }
}
