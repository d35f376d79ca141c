/*
 * Holds the like state shared by one card's gestures. bindGesture attaches a LikeGestureListener
 * to the like button, and that listener, LikeStartRunnable and LikeCountDownTimer all read and
 * replace the single timer field. buildLikeAuthor makes the avatar entry for the current user, and
 * bindAvatars chooses between the avatar row and the tip text.
 */
package com.pritenor.video.comment.adapter

import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import com.pritenor.video.binding.ItemPlaylistCardVideoInfoBinding
import com.pritenor.video.common.data.entity.LikeAuthor
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.manager.UserAccountManager
import app.crypto.ApiParams

// 点赞管理器
class LikeController {

    /**
     * It is set on press-down, started 300 ms later, and cancelled and nulled on tap, release or
     * long press. Null means no repeat is pending.
     */
    var timer: CountDownTimer? = null

    /**
     * Each call installs a new listener, so the captured position is the one from the latest bind.
     */
    fun bindGesture(
        binding: ItemPlaylistCardVideoInfoBinding, videoInfo: VideoInfo,
        position: Int, listener: FeedCardClickListener?
    ) {
        binding.likeLayout.setGestureListener(
            LikeGestureListener(
            this, videoInfo, binding, listener, position)
        )
    }

    fun buildLikeAuthor(binding: ItemPlaylistCardVideoInfoBinding): LikeAuthor {
        val context = binding.root.context
        val userAccountManager = UserAccountManager.getInstance(context.applicationContext)
        lateinit var author: LikeAuthor

        // A logged-in user gets the account's id and avatar with a blank device id. Otherwise the
        // entry carries only the URL-encoded device id from ApiParams.
        if (userAccountManager.userLoggedIn() && userAccountManager.getAccountInfo() != null) {
            userAccountManager.getAccountInfo()?.let {
                author = LikeAuthor(
                    userId = it.getUserId() ?: "",
                    deviceId = "",
                    icon = it.getAvatarUrl() ?: ""
                )
            }
        } else {
            // 未登录
            author = LikeAuthor(
                userId = "",
                deviceId = Uri.encode(ApiParams.getImei(context)) ?: "",
                icon = ""
            )
        }

        return author
    }

    fun bindAvatars(binding: ItemPlaylistCardVideoInfoBinding, videoInfo: VideoInfo) {
        // Exactly one of the two views is shown: the avatars when the list has entries, the tip
        // when it is empty.
        if (videoInfo.likeAuthorList.isNotEmpty()) {
            binding.avatarList.setAvatars(videoInfo.likeAuthorList)
            binding.avatarList.visibility = View.VISIBLE
            binding.likeTip.visibility = View.GONE
        } else {
            binding.avatarList.visibility = View.GONE
            binding.likeTip.visibility = View.VISIBLE
        }
    }
}
