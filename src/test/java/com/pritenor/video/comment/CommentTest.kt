package com.pritenor.video.comment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.video.activity.CommentDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.fragment.CommentFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The comments of a video, from the video detail screen's comment tab on (video 1001 of stubs/api/data.json). */
@RunWith(RobolectricTestRunner::class)
class CommentTest {
    @Before
    fun pointAtServer() {
        AppRun.pointAtServer()
    }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /** The video detail screen of video 1001, opened on its comment tab from the main screen, its comments shown. */
    private fun openComments(): Pair<VideoDetailActivity, CommentFragment> {
        val main = AppRun.startMain()
        main.startActivity(VideoDetailActivity.createIntent(main, "1001", "test", 1))
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppRun.waitFor("the comments") {
            fragments(detail).filterIsInstance<CommentFragment>().any { it.view != null && "冰川太壮观了" in AppRun.texts(it.view!!) }
        }
        return detail to fragments(detail).filterIsInstance<CommentFragment>().single()
    }

    /** The row of the comment list that shows [text]. */
    private fun row(list: CommentFragment, text: String): View {
        val recycler = find(list.view!!) { it is RecyclerView } as RecyclerView
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { text in AppRun.texts(it) }
    }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun theCommentTabShowsTheHotCommentWithItsReply() {
        val (_, list) = openComments()
        // the liked comment is hot: it heads the list, with its reply
        assertEquals(listOf("冰川太壮观了", "画画的猫 回复 江边人：同感 "), AppRun.texts(row(list, "冰川太壮观了")).filter { "冰川" in it || "同感" in it })
    }

    @Test
    fun aReplyUnderACommentOpensTheCommentDetailWithItsReplies() {
        val (detail, list) = openComments()
        idle()
        val reply = find(row(list, "冰川太壮观了")) { it.id == R.id.first_comment }!!
        reply.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, intent.component!!.className)
        val comment = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        AppRun.waitFor("the comment and its replies") { AppRun.texts(comment).let { t -> "冰川太壮观了" in t && t.any { "同感" in it } } }
    }

    @Test
    fun aLikeWhileSignedOutAsksForTheLogin() {
        val (detail, list) = openComments()
        idle()
        row(list, "冰川太壮观了").findViewById<View>(R.id.like).performClick()
        idle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
