/*
 * Loads an author's profile, pages of their videos and pages of their memorials through an
 * AuthorService, and attaches the given author to every item of a list page through the two
 * mappers. It also implements AuthorService itself, forwarding each of the three calls unchanged
 * to the service passed at construction.
 */
package com.pritenor.video.author.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity

import io.reactivex.Observable

class AuthorRepository(service: AuthorService) : AuthorService {

    private val remoteService: AuthorService = service
    /**
     * This field is public and can be reassigned. The three load methods read it, while the
     * overrides below always use remoteService.
     */
    var service: AuthorService = service

    fun getAuthorDetail(id: String?): Observable<RespWrapperEntity<AuthorEntity>> {
        return service.fetchAuthor(id)
    }

    fun loadAuthorVideos(author: AuthorEntity, createTime: Long, lastId: String): Observable<List<VideoEntity>> {
        return service.fetchAuthorVideos(author.authorId, createTime, lastId).map(VideoAuthorMapper(author))
    }

    fun loadAuthorMemorials(author: AuthorEntity, lastId: String, limit: Int): Observable<List<MemorialEntity>> {
        return service.fetchAuthorMemorials(author.authorId, lastId, limit)
                .map(MemorialAuthorMapper(author))
    }

    override fun fetchAuthor(id: String?) = remoteService.fetchAuthor(id)

    override fun fetchAuthorVideos(id: String, createTime: Long, last_id: String) = remoteService.fetchAuthorVideos(id, createTime, last_id)

    override fun fetchAuthorMemorials(id: String, last_id: String, limit: Int) = remoteService.fetchAuthorMemorials(id, last_id, limit)
}
