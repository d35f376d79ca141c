/*
 * Handles events from reply rows. Like taps call the view model after a login check. Image taps
 * open an image dialog. Range changes record the chosen reply and its offset on the fragment and
 * then open the operation menu, whose callbacks read that state.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.R
import com.pritenor.video.comment.callback.CommentReplyCallback
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.info.CommentReplyInfo
import com.pritenor.video.common.widget.ImageDetailDialog
import com.pritenor.video.mine.activity.LoginActivity
import app.crypto.ToastHelper

class CommentReplyActionListener internal constructor(private val commentFragment: CommentDetailFragment) :
        CommentReplyCallback {

    override fun onReplyInfoLoaded(entity: CommentReplyEntity, info: CommentReplyInfo) {
        // 检查是否已登陆
        if (!commentFragment.accountManager.userLoggedIn()) {
            // Without a login, a hint toast is shown and the login screen is started. No like or
            // unlike call is sent.
            ToastHelper.showToast(commentFragment.activity!!, commentFragment.getString(R.string.login_hint))
            commentFragment.startActivity(LoginActivity.createIntent(commentFragment.activity!!))
            return
        }
        // The reply's current liked state picks the call: a liked reply is unliked and any other
        // reply is liked.
        if (entity.liked()) {
            commentFragment.viewModel.unlikeComment(entity, info)
        } else {
            commentFragment.viewModel.likeComment(entity, info)
        }
    }

    /**
     * 点击img展示大图
     */
    override fun onReplySelected(entity: CommentReplyEntity) {
        ImageDetailDialog.show2(commentFragment.fragmentManager,
                entity.imageUrl, entity.lessImageUrl, entity.mimeType)
    }

    override fun onReplyRangeChanged(entity: CommentReplyEntity, top: Int, offsetY: Int) {
        // Stored first because the menu callbacks act on clickedItem once an item is chosen.
        commentFragment.clickedItem = entity
        // offsetY becomes clickedPos, which ReplyClickListener later passes to deleteReply along
        // with the entity.
        commentFragment.clickedPos = offsetY
        commentFragment.dialog.showAt(commentFragment.needShowDelete(entity.userId), top)
    }

}
