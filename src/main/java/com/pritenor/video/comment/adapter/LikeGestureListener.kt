/*
 * Turns press gestures on a card's like button into like changes. setGestureEnabled arms a
 * repeating timer on press-down, then onTap, onLongPress and onRelease cancel it and flip the like
 * state. likeStatue alternates between 1, which adds the user's avatar and raises the count, and
 * 2, which removes it and lowers the count.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import com.pritenor.video.binding.ItemPlaylistCardVideoInfoBinding
import com.pritenor.video.videopage.view.VideoGestureCallback
import com.pritenor.video.common.data.info.VideoInfo
import util.log.Logger

class LikeGestureListener(
    internal val controller: LikeController, internal val videoInfo: VideoInfo,
    internal val binding: ItemPlaylistCardVideoInfoBinding, internal val listener: FeedCardClickListener?,
    internal val position: Int
) : VideoGestureCallback {

    override fun onRelease() {
        // Any value other than 1 becomes 1, so for example 0 counts as a new like.
        videoInfo.likeStatue.set(if (videoInfo.likeStatue.get() == 1) 2 else 1)

        // 取消点赞
        if (videoInfo.likeStatue.get() == 2) {

            listener?.onPlaylistVideoChanged(position, videoInfo.videoId, false)
            binding.avatarList.removeAvatar()

            videoInfo.likeCount.set(videoInfo.likeCount.get() - 1)
        } else { // 点赞
            listener?.onPlaylistVideoChanged(position, videoInfo.videoId, true)
            binding.avatarList.addAvatar(controller.buildLikeAuthor(binding))

            videoInfo.likeCount.set(videoInfo.likeCount.get() + 1)
        }

        controller.timer?.cancel()
        controller.timer = null
        Logger.d("PlaylistVideoLikeButton-------up")//up

        // For example, removing the last like leaves an empty list and state 2, so the tip shows
        // instead of the avatars.
        if (videoInfo.likeAuthorList.isEmpty() && videoInfo.likeStatue.get() != 1) {
            binding.avatarList.visibility = View.GONE
            binding.likeTip.visibility = View.VISIBLE
        } else {
            binding.avatarList.visibility = View.VISIBLE
            binding.likeTip.visibility = View.GONE
        }


    }

    override fun onLongPress() {
        controller.timer?.cancel()
        controller.timer = null

        if (videoInfo.likeStatue.get() == 1) {
            // 点赞
            listener?.onViewClick(binding.likeLayout)
        } else {
            onRelease()
            binding.likeLayout.clearTimer()
            Logger.d("PlaylistVideoLikeButton---onFastUp----up")
        }
        Logger.d("PlaylistVideoLikeButton-------onFastUp")
    }

    override fun setGestureEnabled(down: Boolean) {
        // && binds before ||, so this arms when the state is 2 on any call, or when it is 1 with
        // down true.
        if (videoInfo.likeStatue.get() == 2 || videoInfo.likeStatue.get() == 1 && down) {// down
            if (videoInfo.likeStatue.get() == 2) {
                listener?.onViewLongClick(binding.likeLayout)
            }
            // With Long.MAX_VALUE the timer ticks every 80 ms until cancelled. It starts only if
            // it is still set when the 300 ms delay ends.
            controller.timer = LikeCountDownTimer(this, Long.MAX_VALUE, 80)
            binding.root.postDelayed(LikeStartRunnable(this), 300L)
            Logger.d("PlaylistVideoLikeButton-------onDown")//down
        }
    }

    override fun onTap() {
        // A timer still set means this press armed one. After cancelling it, the like flips only
        // from state 2.
        if (controller.timer != null) {
            controller.timer?.cancel()
            controller.timer = null
            if (videoInfo.likeStatue.get() == 2) {
                onRelease()
                binding.likeLayout.clearTimer()
            }
        } else {
            onRelease()
            binding.likeLayout.clearTimer()
            Logger.d("PlaylistVideoLikeButton---onLongPressUp----up")
        }
    }

}
