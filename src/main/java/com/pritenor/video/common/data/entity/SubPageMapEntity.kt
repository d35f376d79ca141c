/*
 * Turns page data into flat list items, each tagged by a string type, and lets a list differ
 * compare them. The companion builders make the items: a subtitle item that holds the followed
 * authors, author items that wrap recommended authors, and items built from page cards chosen by
 * cardType. Each builder fills only the field that matches the type and leaves the others at their
 * defaults.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity

/**
 * 头部关注作者数据映射
 */
data class SubPageMapEntity(
        var type: String = TYPE_VIDEO,
        var recomAuthor: RecommendAuthorEntity? = null,
        var video: VideoEntity? = null,
        var memorialEntity: MemorialEntity? = null,
        var subAuthors: ArrayList<AuthorEntity> = arrayListOf()
) : BaseEntity, BaseCompareInterface<SubPageMapEntity> {
    // Only author items are compared; any other case reports false
    override fun areContentsTheSame(newObj: SubPageMapEntity): Boolean {
        // When the types differ, control falls through to false, so a video item never matches an
        // author item.
        if (type == newObj.type) {
            when (type) {
                // Both null checks guard the !! calls; if either side has no author, the result is
                // false even when the types match.
                TYPE_AUTHOR -> if (recomAuthor != null && newObj.recomAuthor != null) {
                    return recomAuthor!!.areContentsTheSame(newObj.recomAuthor!!)
                }
            }
        }
        return false
    }

    // Only author items are compared; any other case reports false
    override fun areItemsTheSame(newObj: SubPageMapEntity): Boolean {
        if (type == newObj.type) {
            when (type) {
                TYPE_AUTHOR -> if (recomAuthor != null && newObj.recomAuthor != null) {
                    return recomAuthor!!.areItemsTheSame(newObj.recomAuthor!!)
                }
            }
        }
        return false
    }

    companion object {
        const val TYPE_AUTHOR = "author"
        const val TYPE_VIDEO = "video"
        const val TYPE_MEMORIAL = "memorial"
        const val TYPE_SMALL_VIDEO = "smallVideo"
        const val TYPE_SUB_TITLE = "subTitle"
        const val TYPE_NO_SUB_TITLE = "noSubTitle"
        /**
         * 关注标题数据映射
         */
        fun mapFromSubAuthors(authors: ArrayList<AuthorEntity>): SubPageMapEntity {
            // The item keeps the caller's list itself, so later changes to that list show in this
            // item.
            return SubPageMapEntity().apply {
                type = TYPE_SUB_TITLE
                subAuthors = authors
            }
        }

        fun mapFromRecomAuthors(authorList: List<RecommendAuthorEntity>): ArrayList<SubPageMapEntity> {
            // Makes one author item per input, in input order; empty input gives an empty list.
            return arrayListOf<SubPageMapEntity>().apply {
                authorList.forEach {
                    add(SubPageMapEntity().apply {
                        type = TYPE_AUTHOR
                        recomAuthor = it
                    })
                }
            }
        }

        fun mapFromVideos(authorList: List<PageVideoEntity>): ArrayList<SubPageMapEntity> {
            return arrayListOf<SubPageMapEntity>().apply {
                authorList.forEach {
                    val entity = SubPageMapEntity()
                    // Any cardType other than "0", "1" or "2" skips the card through
                    // return@forEach, so the output can be shorter than the input.
                    when (it.cardType) {
                        "0" -> {
                            entity.type = TYPE_VIDEO
                            if (!it.video.isNullOrEmpty()) {
                                // Only the first video is read; if its isSmallVideo flag is true,
                                // the type becomes smallVideo instead of video.
                                if (it.video!![0].isSmallVideo) {
                                    entity.type = TYPE_SMALL_VIDEO
                                }
                                entity.video = it.video!![0]
                            }
                        }
                        "1" -> {
                            entity.type = TYPE_MEMORIAL
                            // An empty playList still gives a memorial item, but with a null
                            // memorialEntity.
                            if (!it.playList.isNullOrEmpty()) {
                                entity.memorialEntity = it.playList!![0]
                            }
                        }
                        "2" -> {
                            entity.type = TYPE_AUTHOR
                            if (!it.author.isNullOrEmpty()) {
                                // Only the first author is wrapped in a new RecommendAuthorEntity.
                                entity.recomAuthor = RecommendAuthorEntity(it.author!![0])
                            }
                        }
                        else -> {
                            return@forEach
                        }
                    }
                    // The item is added even when its data list was null or empty, so consumers
                    // must handle typed items that have no payload.
                    add(entity)
                }
            }
        }
    }
}
