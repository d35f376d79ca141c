/*
 * Forwards a tap on the author name as an author click, using the holder's listener at tap time,
 * so it does the same thing as an avatar tap.
 */
package com.pritenor.video.author

import android.view.View

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

internal class AuthorNameClickListener(private val holder: VideoDetailAuthorVideoHolder,
                                private val info: AuthorInfo,
                                private val entity: AuthorEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.clickListener?.onAuthorClicked(entity)
    }
}
