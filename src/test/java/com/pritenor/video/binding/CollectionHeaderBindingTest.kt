/*
 * Inflates item_collection_feed_play_header through DataBindingUtil, sets its four variables and
 * checks three paths: a bound text, a view that follows an observable on the author, and a tap
 * that reaches the click listener with the bound memorial.
 */
package com.pritenor.video.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.pritenor.video.AppRun
import com.pritenor.video.R
import com.pritenor.video.comment.adapter.PlaylistHeaderDelegate
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.data.info.CollectionHeaderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** A layout bound through DataBindingUtil and the app's mapper: variables, an observable field and a click callback. */
@RunWith(RobolectricTestRunner::class)
class CollectionHeaderBindingTest {
    @Test
    fun showsTheVariablesFollowsTheObservableAndHandsTheClickOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<CollectionFeedPlayHeaderBinding>(
                LayoutInflater.from(activity), R.layout.item_collection_feed_play_header, null, false)
        activity.setContentView(binding.root)
        val memorial = MemorialEntity(desc = "d")
        var clicked: MemorialEntity? = null
        val author = AuthorInfo("a", "", "", 1, 1, ObservableInt(0), ObservableInt(0))
        binding.setCollectionHeader(CollectionHeaderInfo("长江之旅", "six films", 9, "Ann", ""))
        binding.setMemorial(memorial)
        binding.setAuthor(author)
        binding.setItemInfo(object : PlaylistHeaderDelegate.ClickListener {
            override fun onPlaylistClicked(entity: MemorialEntity) { clicked = entity }
            override fun subscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {}
            override fun unsubscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {}
        })
        // Bindings are applied later by default; executePendingBindings applies them now so the
        // views can be read.
        binding.executePendingBindings()
        // timeText shows the header's first argument, the title.
        assertEquals("长江之旅", binding.timeText.text.toString())

        val loading = binding.subscribeView.findViewById<View>(R.id.loading_view)
        assertEquals(View.GONE, loading.visibility)
        // Changing the observable marks the binding dirty, and the next executePendingBindings
        // turns the loading view visible.
        author.subLoading.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, loading.visibility)

        // AppRun.tap idles one second of the main looper and draws frames. It then sends a touch
        // down and up to the window root at nameText's centre, so the tap goes through the
        // layout's own click handling.
        AppRun.tap(binding.nameText)
        // assertSame checks that the listener got the very instance bound with setMemorial.
        assertSame(memorial, clicked)
    }
}
