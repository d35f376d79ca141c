/*
 * The callback contract for feed video cards. Most events carry the card's adapter position, and
 * the card delegates pass an implementation into data binding as viewModel or presenter.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import com.pritenor.video.common.data.info.VideoInfo

interface FeedCardClickListener {
    fun onAuthorClick(position: Int)
    fun onVideoDetailClick(position: Int)
    fun onShareClick(position: Int)
    fun onItemPlay(position: Int)
    fun onReplyClick(position: Int)
    fun onViewClick(view: View)
    fun onViewLongClick(view: View)
    fun onItemChildClick(position: Int, view: View)
    fun onFavorClick(position: Int, videoInfo: VideoInfo)
    fun onPlaylistVideoChanged(position: Int, videoId: String, add: Boolean)
}
