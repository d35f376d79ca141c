/*
 * Reports a share action and then hands each share-sheet click to the base listener, returning its
 * result unchanged. Each share target reports through HomeVideoActionHandler.reportVideoAction
 * with its own fixed code.
 */
package com.pritenor.video.home.fragment

import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.widget.ShareSheetDialog

class ActionMenuListener(private val host: HomeVideoActionHandler, private val entity: VideoEntity) :
    ShareSheetDialog.ShareSheetClickListener() {

    /**
     * The codes are 1 for onWechatFriendClick, 2 for onWechatGroupClick, 3 here, 4 for
     * onQqSpaceClick and 5 for onWeiboClick; they are all that tells the targets apart in the
     * share report.
     */
    override fun onQqFriendClick(): Boolean {
        HomeVideoActionHandler.reportVideoAction(host, entity, 3)
        return super.onQqFriendClick()
    }

    override fun onQqSpaceClick(): Boolean {
        HomeVideoActionHandler.reportVideoAction(host, entity, 4)
        return super.onQqSpaceClick()
    }

    override fun onWeiboClick(): Boolean {
        HomeVideoActionHandler.reportVideoAction(host, entity, 5)
        return super.onWeiboClick()
    }

    override fun onWechatFriendClick(): Boolean {
        HomeVideoActionHandler.reportVideoAction(host, entity, 1)
        return super.onWechatFriendClick()
    }

    override fun onWechatGroupClick(): Boolean {
        HomeVideoActionHandler.reportVideoAction(host, entity, 2)
        return super.onWechatGroupClick()
    }
}
