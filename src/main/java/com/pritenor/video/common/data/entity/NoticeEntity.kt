/*
 * Holds one notice, with its title, cover, link, comment details, image flag, favourite count,
 * commentators and creation time, and compares itself to a newer copy during list diffing.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity

data class NoticeEntity(val title: String,
                        val cover: String,
                        val url: String,
                        val commentType: Int,
                        val commentContent: String,
                        val existImg: Int,
                        val favCount: Int,
                        val commentatorList: List<Commentator>,
                        val gmtCreateTime: Long) : BaseEntity, BaseCompareInterface<NoticeEntity> {
    /**
     * Uses data-class equality over all nine constructor properties, so a change such as favCount
     * 3 to 4 counts as a different item.
     */
    override fun areItemsTheSame(newObj: NoticeEntity) = this == newObj

    // Contents are never treated as equal, so items always get rebound
    override fun areContentsTheSame(newObj: NoticeEntity) = false

    companion object {
        /**
         * Values for commentType.
         */
        const val COMMENT_TYPE_REPLY = 1
        const val COMMENT_TYPE_FAVOR = 2

        /**
         * Values for existImg.
         */
        const val NO_IMAGE_COMMENT = 0
        const val EXIST_IMAGE = 1
    }
}
