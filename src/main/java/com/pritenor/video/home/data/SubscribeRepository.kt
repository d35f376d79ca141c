/*
 * Wraps a SubscribeApi in two ways. The overridden interface methods pass straight through to the
 * service given at construction. The fetch, subscribe and unsubscribe methods instead call
 * whichever service is current and adapt arguments or results. The fetch methods replace null
 * paging values with "0" and 0 and map each wrapped response into a plain list, while
 * subscribeAuthor and unsubscribeAuthor build a single-author request.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.common.data.request.SubscribeAuthorRequest
import io.reactivex.Observable
import org.json.JSONObject

class SubscribeRepository(service: SubscribeApi) : SubscribeApi {

    /**
     * This is fixed at construction, and all five overrides use it, so setService never changes
     * their target.
     */
    private val delegate = service
    /**
     * This can be replaced through setService, and the fetch, subscribe and unsubscribe methods
     * read it on every call.
     */
    private var service: SubscribeApi = service

    fun getService() = service

    fun setService(service: SubscribeApi) {
        this.service = service
    }

    override fun getSubInfoList(lastId: String, createTime: Long): Observable<RespWrapperEntity<VideoFeedListEntity>> =
        delegate.getSubInfoList(lastId, createTime)

    override fun addSubscription(request: SubscribeAuthorRequest): Observable<RespWrapperEntity<JSONObject>> =
        delegate.addSubscription(request)

    override fun removeSubscription(request: SubscribeAuthorRequest): Observable<RespWrapperEntity<JSONObject>> =
        delegate.removeSubscription(request)

    override fun listRecommendedAuthors(
        lastId: String,
        createTime: Long
    ): Observable<RespWrapperEntity<List<RecommendAuthorEntity>>> {
        return delegate.listRecommendedAuthors(lastId, createTime)
    }

    override fun listSubscribedAuthors(
        lastId: String,
        createTime: Long
    ): Observable<RespWrapperEntity<List<AuthorEntity>>> {
        return delegate.listSubscribedAuthors(lastId, createTime)
    }

    fun fetchSubInfoList(id: String?, createTime: Long?): Observable<List<SubPageMapEntity>> {
        // Null arguments fall back to defaults, so fetchSubInfoList(null, null) calls
        // getSubInfoList("0", 0). The mapper then turns the wrapped feed into a list of
        // SubPageMapEntity.
        return service.getSubInfoList(id ?: "0", createTime ?: 0)
            .map(SubPageMapMapper)
    }

    fun fetchSubscribedAuthors(id: String?, createTime: Long?): Observable<List<AuthorEntity>> {
        return service.listSubscribedAuthors(id ?: "0", createTime ?: 0)
            .map(AuthorListMapper)
    }

    fun fetchRecommendAuthors(id: String?, createTime: Long?): Observable<List<RecommendAuthorEntity>> {
        return service.listRecommendedAuthors(id ?: "0", createTime ?: 0)
            .map(RecommendAuthorListMapper)
    }

    fun subscribeAuthor(authorEntity: AuthorEntity): Observable<RespWrapperEntity<JSONObject>> {
        // The request carries a one-element list that holds only this author's id.
        val req = SubscribeAuthorRequest(authorList = listOf(authorEntity.authorId))
        return service.addSubscription(req)
    }

    fun unsubscribeAuthor(authorEntity: AuthorEntity): Observable<RespWrapperEntity<JSONObject>> {
        val req = SubscribeAuthorRequest(authorList = listOf(authorEntity.authorId))
        return service.removeSubscription(req)
    }

}
