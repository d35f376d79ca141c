/*
 * Reports which share target was tapped in the share sheet, then lets the base listener handle the
 * share. Each target sends its own fixed code to reportSharedChannel first, and the base method's
 * Boolean result is returned unchanged.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.widget.ShareSheetDialog

class ModeSwitchListener(private val fragment: CommentDetailFragment) :
    ShareSheetDialog.ShareSheetClickListener() {
    override fun onQqFriendClick(): Boolean {
        fragment.reportSharedChannel(3)
        return super.onQqFriendClick()
    }

    override fun onQqSpaceClick(): Boolean {
        fragment.reportSharedChannel(4)
        return super.onQqSpaceClick()
    }

    override fun onWeiboClick(): Boolean {
        fragment.reportSharedChannel(5)
        return super.onWeiboClick()
    }

    override fun onWechatFriendClick(): Boolean {
        fragment.reportSharedChannel(1)
        return super.onWechatFriendClick()
    }

    override fun onWechatGroupClick(): Boolean {
        fragment.reportSharedChannel(2)
        return super.onWechatGroupClick()
    }
}
