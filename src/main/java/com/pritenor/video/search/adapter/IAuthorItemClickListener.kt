/*
 * Callbacks an author row raises: a row tap, and a follow or unfollow tap chosen by
 * AuthorInfo.isSubed.
 */
package com.pritenor.video.search.adapter

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo

interface IAuthorItemClickListener {

    fun onAuthorClick(authorEntity: AuthorEntity)

    fun onFollow(authorEntity: AuthorEntity, info: AuthorInfo)

    fun onUnfollow(authorEntity: AuthorEntity, info: AuthorInfo)
}
