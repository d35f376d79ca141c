/*
 * Receives the watch-history list for MineFragment and shows it in the fragment's recycler view.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.view.View
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.mine.adapter.MineVideoHistoryAdapter
import io.reactivex.functions.Consumer

class HistoryVideosConsumer(private val fragment: MineFragment) : Consumer<List<VideoEntity>> {
    override fun accept(it: List<VideoEntity>?) {
        // A null or empty list hides the recycler view. Any other list makes it visible and
        // replaces its adapter on each emission.
        if (it != null && it.isNotEmpty()) {
            fragment.binding.recyclerView.visibility = View.VISIBLE

            fragment.binding.recyclerView.adapter = MineVideoHistoryAdapter(it, fragment.activity as Activity,
                    fragment.videoItemClickListener, fragment.videoHistoryClickListener)
        } else {
            fragment.binding.recyclerView.visibility = View.GONE
        }
    }
}
