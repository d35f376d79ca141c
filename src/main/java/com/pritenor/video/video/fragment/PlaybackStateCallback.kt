/*
 * A share-sheet listener. For each platform it reports a numeric share type through the fragment,
 * then defers to the base handler and returns that handler's result unchanged.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.widget.ShareSheetDialog

class PlaybackStateCallback internal constructor(private val fragment: VideoDetailFragment) : ShareSheetDialog.ShareSheetClickListener() {

    /**
     * Share type codes used here: WeChat friend is 1, WeChat group 2, QQ friend 3, QQ space 4 and
     * Weibo 5.
     */
    override fun onQqFriendClick(): Boolean {
        fragment.reportShareType(3)
        return super.onQqFriendClick()
    }

    override fun onQqSpaceClick(): Boolean {
        fragment.reportShareType(4)
        return super.onQqSpaceClick()
    }

    override fun onWeiboClick(): Boolean {
        fragment.reportShareType(5)
        return super.onWeiboClick()
    }

    override fun onWechatFriendClick(): Boolean {
        fragment.reportShareType(1)
        return super.onWechatFriendClick()
    }

    override fun onWechatGroupClick(): Boolean {
        fragment.reportShareType(2)
        return super.onWechatGroupClick()
    }

}
