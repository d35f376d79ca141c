package com.pritenor.video.video.fragment

import com.pritenor.video.common.widget.ShareSheetDialog

/**
 * Reports the channel the playlist is shared to before the default handling: WeChat friend 1,
 * WeChat group 2, QQ friend 3, QQ space 4, Weibo 5. The super result is returned unchanged.
 */
class FeedGestureListener(private val fragment: PlaylistDetailFragment) : ShareSheetDialog.ShareSheetClickListener() {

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
