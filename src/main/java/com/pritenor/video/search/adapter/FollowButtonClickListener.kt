/*
 * Handles the follow button by building a FollowToggleClickListener over its own fields on each
 * tap, which follows or unfollows by the AuthorInfo's isSubed flag.
 */
package com.pritenor.video.search.adapter

import android.view.View
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

internal class FollowButtonClickListener(private val holder: AuthorDelegate.SearchAuthorHolder, val info: AuthorInfo?,
                                         val listener: IAuthorItemClickListener, val author: AuthorEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        FollowToggleClickListener(this).onClick(v)
    }
}
