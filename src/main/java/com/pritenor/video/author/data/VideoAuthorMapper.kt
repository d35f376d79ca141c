/*
 * Turns a wrapped video-list response into its bare list, first setting each video's author to the
 * one given at construction, so every video from the repository carries the author it was
 * requested for.
 */
package com.pritenor.video.author.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.VideoEntity

import io.reactivex.functions.Function

internal class VideoAuthorMapper(private val author: AuthorEntity) :
    Function<RespWrapperEntity<List<VideoEntity>>, List<VideoEntity>> {

    override fun apply(it: RespWrapperEntity<List<VideoEntity>>): List<VideoEntity> {
        it.data?.forEach { video ->
            video.author = this.author
        }
        return it.data
    }
}
