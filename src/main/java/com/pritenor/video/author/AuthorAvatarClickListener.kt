/*
 * Forwards a tap on the author avatar as an author click to whatever click listener the holder has
 * at tap time, and does nothing when it is null.
 */
package com.pritenor.video.author

import android.view.View

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

internal class AuthorAvatarClickListener(private val holder: VideoDetailAuthorVideoHolder,
                                private val info: AuthorInfo,
                                private val entity: AuthorEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.clickListener?.onAuthorClicked(entity)
    }
}
