/*
 * Connects HomeFragment's feed list to the playlist helper by implementing its listener. The
 * lookup methods read the view model's dataList on each call. They treat only cards whose cardType
 * is "0" or "4" as playable, and return the first video of such a card. The lifecycle callbacks
 * start or pause each video's reportData timing and send show, play, end or interrupt reports
 * through the fragment and its view model. Position changes are passed to both delegates and also
 * toggle the author images.
 */
package com.pritenor.video.home.fragment

import android.view.View
import android.widget.ImageView
import com.pritenor.video.R
import com.pritenor.video.common.PlayListFragmentHelper
import com.pritenor.video.common.data.entity.VideoEntity

class FeedPlaybackHandler(private val fragment: HomeFragment) :
    PlayListFragmentHelper.VideoPlayListHelperListener {
    /**
     * Labels the finished video "end" before its duration is reported, so the recommendation
     * report goes out ahead of the duration report.
     */
    override fun onNextVideoChanged(videoEntity: VideoEntity) {
        fragment.recomReportVideo(videoEntity, "end")
        fragment.viewModel.reportDuration(videoEntity.reportData)
    }

    /**
     * Only restarts the timing in reportData; nothing is reported here.
     */
    override fun onVideoStarted(videoEntity: VideoEntity) {
        videoEntity.reportData.videoStart()
    }

    /**
     * Same reporting as onNextVideoChanged, but labelled "interrupt" instead of "end".
     */
    override fun onVideoStopped(videoEntity: VideoEntity) {
        fragment.recomReportVideo(videoEntity, "interrupt")
        fragment.viewModel.reportDuration(videoEntity.reportData)
    }

    /**
     * Timing starts before the show and "play" reports are sent.
     */
    override fun onVideoAdded(videoEntity: VideoEntity) {
        videoEntity.reportData.videoStart()
        fragment.viewModel.reportShow(videoEntity.reportData)
        fragment.recomReportVideo(videoEntity, "play")
    }

    /**
     * Pauses timing without sending a report, unlike onVideoStopped.
     */
    override fun onVideoRemoved(videoEntity: VideoEntity) {
        videoEntity.reportData.videoPause()
    }

    // Returns the playable video of the card that follows the given position
    override fun getVideoAt(position: Int): VideoEntity? {
        val pagedList = fragment.viewModel.dataList.value
        var entity: VideoEntity? = null
        // A null list or a missing next card gives null, as does a next card of any other
        // cardType.
        if (pagedList != null && position + 1 < pagedList.size) {
            if (pagedList[position + 1]?.cardType == "0" || pagedList[position + 1]?.cardType == "4") {
                    entity = pagedList[position + 1]?.video?.get(0)
                }
            }
        return entity
    }

    override fun getVideo(position: Int): VideoEntity? {
        val pagedList = fragment.viewModel.dataList.value
        var entity: VideoEntity? = null
        // Negative and past-the-end positions give null instead of throwing.
        if (pagedList != null && position < pagedList!!.size && position >= 0) {
            if (pagedList[position]?.cardType == "0" || pagedList[position]?.cardType == "4") {
                entity = pagedList[position]?.video?.get(0)
            }
        }
        return entity
    }

    /**
     * Counts every card, playable or not, and gives 0 while dataList is null.
     */
    override fun playListSize(): Int {
        return (fragment.viewModel.dataList.value ?: emptyList<Any>()).size
    }

    /**
     * Returns -1 when there is no following card and -2 when the following card isn't playable.
     * With 5 cards, position 4 gives -1; position 2 with card 3 of cardType "1" gives -2.
     */
    override fun getNextPosition(currentPosition: Int): Int {
        val pagedList = fragment.viewModel.dataList.value
        return if (pagedList != null && currentPosition < pagedList!!.size - 1) {
            if (pagedList[currentPosition + 1]?.cardType == "0" || pagedList[currentPosition + 1]?.cardType == "4") {
                currentPosition + 1
            } else {
                -2
            }
        } else {
            -1
        }
    }

    /**
     * Hides the author images on the current item and shows them on the previous one. Items
     * without a laid-out view are rebound through notifyItemChanged instead. A hidden image keeps
     * its place: the author row is anchored to it.
     */
    override fun onPlayPositionChanged(currentPlayIndex: Int, previousPlayIndex: Int) {
        // Both delegates get the new index before any visible item is touched.
        fragment.videoDelegate.setCurrentPlayPosition(currentPlayIndex)
        fragment.smallVideoDelegate.setCurrentPlayPosition(currentPlayIndex)
        var view: View? = null
        // Out-of-range indices, such as -1, skip the view update.
        if (currentPlayIndex >= 0 && currentPlayIndex < (fragment.viewModel.dataList.value ?: emptyList<Any>()).size) {
            val layoutManager = fragment.binding.refreshLayout.recyclerView.layoutManager
            view =
                if (layoutManager != null) layoutManager!!.findViewByPosition(currentPlayIndex) else null
            if (view == null) {
                fragment.adapter.notifyItemChanged(currentPlayIndex)
            } else {
                val imageView = view.findViewById<ImageView>(R.id.author_bg)
                val imageView1 = view.findViewById<ImageView>(R.id.authorImg)
                if (imageView != null) {
                    imageView.visibility = View.INVISIBLE
                }
                if (imageView1 != null) {
                    imageView1.visibility = View.INVISIBLE
                }
            }
        }
        if (previousPlayIndex >= 0 && previousPlayIndex < (fragment.viewModel.dataList.value ?: emptyList<Any>()).size) {
            val layoutManager = fragment.binding.refreshLayout.recyclerView.layoutManager
            if (layoutManager != null) {
                view = layoutManager!!.findViewByPosition(previousPlayIndex)
            }
            if (view == null) {
                fragment.adapter.notifyItemChanged(previousPlayIndex)
            } else {
                val imageView = view.findViewById<ImageView>(R.id.author_bg)
                val imageView1 = view.findViewById<ImageView>(R.id.authorImg)
                if (imageView != null) {
                    imageView.visibility = View.VISIBLE
                }
                if (imageView1 != null) {
                    imageView1.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onVideoIdChanged(position: Int, videoId: String) {
        // Only positions 50 to 80 inclusive, in category "0", ask the play view model for the
        // videos related to this one.
        if (50 <= position && 80 >= position) {
            if ("0" == fragment.viewModel.categoryId) {
                fragment.playViewModel.getRecomVideo(videoId)
            }
        }
    }
}
