/*
 * Routes comment-list callbacks to actions on CommentFragment: opening images, opening the detail
 * screen, showing the operate menu, liking, replying, deleting and copying. The menu works in two
 * steps. onCommentRangeChanged stores clickedItem and clickedPos on the fragment before it shows
 * the dialog. The later menu choices, handled by CommentDialogActionListener, read that stored
 * state back. The reply, like, delete and copy handlers end with adapter.notifyDataSetChanged(),
 * which redraws the whole list after the action.
 */
package com.pritenor.video.video.fragment

import android.app.Activity
import com.pritenor.video.R
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.widget.ImageDetailDialog
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.video.activity.CommentDetailActivity
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard

class CommentActionListener(private val dialogFragment: CommentFragment) : CommentCallback {

    override fun onCommentHidden(entity: CommentEntity) {
        // Returns early when ClickGuard.isFastClick() reports a rapid repeat tap, so the image
        // dialog is not shown twice.
        if (ClickGuard.isFastClick()) {
            return
        }
        ImageDetailDialog.show2(dialogFragment.childFragmentManager,
                entity.imageUrl, entity.lessImageUrl, entity.mimeType)
    }

    override fun onCommentPageChanged(entity: CommentEntity, position: Int) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // The last two arguments pass the clicked list position and the literal source tag "app"
        // to the detail screen.
        dialogFragment.startActivity(CommentDetailActivity.createIntent(dialogFragment.activity as Activity,
                entity.commentId, dialogFragment.contentId, dialogFragment.pageType,
                (position), "app"))
        // activity!! throws if the fragment is no longer attached, so this must run while the
        // fragment still has its activity.
        dialogFragment.activity!!
                .overridePendingTransition(R.anim.view_translation_bottom_in, R.anim.anim_hold)
    }

    override fun onCommentRangeChanged(entity: CommentEntity, menuPosition: Int, clickedPosition: Int) {
        // Stored because the menu's delete, reply and copy callbacks carry no entity; they read
        // the chosen comment and its position from here.
        dialogFragment.clickedItem = entity
        dialogFragment.clickedPos = clickedPosition
        // needShowDelete(entity.userId) decides whether the menu offers delete, and menuPosition
        // places the menu.
        dialogFragment.dialog.showAt(dialogFragment.needShowDelete(entity.userId), menuPosition)
    }

    override fun onCommentPinned(entity: CommentEntity) {
        dialogFragment.dialog.dismiss()
        // The menu is dismissed before the reply action starts.
        dialogFragment.doReplyComment(entity)
        dialogFragment.adapter.notifyDataSetChanged()
    }

    override fun onCommentPromoted(entity: CommentEntity) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // A logged-out user gets a hint toast and the login screen, and the like state is left
        // unchanged.
        if (!dialogFragment.accountManager.userLoggedIn()) {
            ToastHelper.showToast(dialogFragment.activity!!, dialogFragment.getString(R.string.login_hint))
            dialogFragment.startActivity(LoginActivity.createIntent(dialogFragment.activity!!))
            return
        }

        // Toggles the like: a liked comment is unliked, otherwise it is liked.
        if (entity.liked()) {
            dialogFragment.viewModel.unlikeComment(entity)
        } else {
            dialogFragment.viewModel.likeComment(entity)
        }

        dialogFragment.adapter.notifyDataSetChanged()

    }

    override fun onCommentSelected(entity: CommentEntity) {

        dialogFragment.dialog.dismiss()
        dialogFragment.showDeleteDialog(entity)
        dialogFragment.adapter.notifyDataSetChanged()
    }

    override fun onCommentShared(entity: CommentEntity) {
        dialogFragment.dialog.dismiss()
        dialogFragment.doCopyComment(entity)
        dialogFragment.adapter.notifyDataSetChanged()
    }

    override fun onCommentReplySelected(entity: CommentReplyEntity) {
        ImageDetailDialog.show2(dialogFragment.childFragmentManager,
                entity.imageUrl, entity.lessImageUrl, entity.mimeType)
    }
}
