/*
 * Sends a tap on the subscribe view to the holder's listener as either unfollow or follow,
 * choosing by the subscription flag currently held in the binding.
 */
package com.pritenor.video.author

import android.view.View

import com.pritenor.video.binding.VideoDetailAuthorBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

internal class AuthorFollowClickListener(private val binding: VideoDetailAuthorBinding,
                                private val holder: VideoDetailAuthorVideoHolder,
                                private val info: AuthorInfo,
                                private val entity: AuthorEntity) : View.OnClickListener {


    override fun onClick(v: View?) {
        // The flag is read from the binding at click time, not from the captured info, so a later
        // rebind's state decides; a null authorInfo or a flag not true counts as not subscribed
        // and triggers a follow.
        if (binding.authorInfo?.isSubed == true) {
            holder.clickListener?.onUnfollow(entity, info)
        } else {
            holder.clickListener?.onFollow(entity, info)
        }
    }
}
