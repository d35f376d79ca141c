/*
 * Pages recommended authors from SubscribeRepository. loadAfter fetches with no cursor, and
 * loadBefore resumes from the PageKey that setViewModel builds from an item. Both loads go through
 * fetchPage, the only place that calls the repository.
 */
package com.pritenor.video.author.di.factory

import android.content.Context

import com.pritenor.video.common.data.PageKey
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.home.data.SubscribeRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 推荐作者ViewModel
 */
class RecommendAuthorViewModel @Inject constructor(val repo: SubscribeRepository,
                                                  private val context: Context) :
    KeyedPagingViewModel<PageKey, RecommendAuthorEntity>(context) {

    fun createErrorView(): Context {
        return context
    }

    override fun loadBefore(key: PageKey, position: Int): Observable<List<RecommendAuthorEntity>> {
        // Passes the key's id and creation time through unchanged.
        return fetchPage(key.lastItemId, key.lastItemCreateTime)
    }

    override fun setViewModel(data: RecommendAuthorEntity): PageKey {
        // The cursor comes from the nested author, not from the recommendation itself. For
        // example, an author with id a and createAt 1000 gives PageKey(a, 1000).
        return PageKey(data.author.authorId, data.author.createAt)
    }

    override fun loadAfter(key: PageKey?, position: Int): Observable<List<RecommendAuthorEntity>> {
        // Passes null for both cursor parts, ignoring key and position.
        return fetchPage(null, null)
    }

    private fun fetchPage(lastItemId: String?, lastItemCreateTime: Long?)
            : Observable<List<RecommendAuthorEntity>> {
        return repo.fetchRecommendAuthors(lastItemId, lastItemCreateTime)
    }
}
