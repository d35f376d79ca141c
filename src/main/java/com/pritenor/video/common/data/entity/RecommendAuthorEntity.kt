/*
 * A recommended author with sample works, compared as a list item.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

import com.pritenor.video.common.BaseCompareInterface

/**
 * A recommended author with some of the author's works.
 */
data class RecommendAuthorEntity(
    var author: AuthorEntity = AuthorEntity(),
    var recommendDataItems: List<RecommendDataItem> = ArrayList()
) : BaseEntity, BaseCompareInterface<RecommendAuthorEntity> {
    /**
     * Identity is the author id; content uses data-class equality over the author and every work
     * in the list.
     */
    override fun areItemsTheSame(newObj: RecommendAuthorEntity): Boolean =
        author.authorId == newObj.author.authorId

    override fun areContentsTheSame(newObj: RecommendAuthorEntity): Boolean = this == newObj
}
