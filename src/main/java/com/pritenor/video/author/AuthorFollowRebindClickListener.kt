/*
 * Same follow/unfollow toggle as the plain follow listener, installed by the holder's partial
 * rebind. The flag is read from the binding at tap time, and a null binding info counts as not
 * subscribed.
 */
package com.pritenor.video.author

import android.view.View

import com.pritenor.video.binding.VideoDetailAuthorBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

internal class AuthorFollowRebindClickListener(private val binding: VideoDetailAuthorBinding,
                                      private val holder: VideoDetailAuthorVideoHolder,
                                      private val info: AuthorInfo,
                                      private val entity: AuthorEntity) : View.OnClickListener {


    override fun onClick(v: View?) {
        if (binding.authorInfo?.isSubed == true) {
            holder.clickListener?.onUnfollow(entity, info)
        } else {
            holder.clickListener?.onFollow(entity, info)
        }
    }
}
