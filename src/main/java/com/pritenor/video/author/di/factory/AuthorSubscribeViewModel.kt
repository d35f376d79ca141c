/*
 * Pages the authors the user subscribes to from SubscribeRepository and runs subscribe and
 * unsubscribe requests for a single author. Each request first sets that author's subLoading flag.
 * It then hands the result to a success or error consumer that clears the flag. The subscription
 * is collected in the inherited disposables together with the view model's other subscriptions.
 */
package com.pritenor.video.author.di.factory

import android.content.Context
import app.crypto.observableTransformer
import com.pritenor.video.common.data.PageKey
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.home.data.SubscribeRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AuthorSubscribeViewModel @Inject constructor(
    val repo: SubscribeRepository,
    val context: Context
) : KeyedPagingViewModel<PageKey, AuthorEntity>(context) {
    override fun loadAfter(key: PageKey?, pageSize: Int): Observable<List<AuthorEntity>> {
        return fetchAuthors(null, null)
    }

    /**
     * Uses the key's lastItemId and lastItemCreateTime as the cursor for the repository request.
     */
    override fun loadBefore(key: PageKey, i: Int): Observable<List<AuthorEntity>> {
        return fetchAuthors(key.lastItemId, key.lastItemCreateTime)
    }

    /**
     * Builds the PageKey for an entity from its authorId and createAt.
     */
    override fun setViewModel(data: AuthorEntity): PageKey {
        return PageKey(data.authorId, data.createAt)
    }

    private fun fetchAuthors(
        lastItemId: String?,
        lastItemCreateTime: Long?
    ): Observable<List<AuthorEntity>> {
        return repo.fetchSubscribedAuthors(lastItemId, lastItemCreateTime)
    }

    fun unsubscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        // Set before the request starts; UnsubscribeSuccessConsumer and UnsubscribeErrorConsumer
        // both set it back to false, whether the response reports success or not, or the call
        // fails outright.
        authorInfo.subLoading.set(true)
        val unsubscribeDisposable: Disposable =
            repo.unsubscribeAuthor(authorEntity)
                .compose(observableTransformer())
                .subscribe(
                    UnsubscribeSuccessConsumer(this, authorInfo, authorEntity),
                    UnsubscribeErrorConsumer(authorInfo)
                )

        // Collected with the view model's other subscriptions instead of being held only in this
        // local variable.
        unsubscribeDisposable.addTo(disposables)
    }

    fun subscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        // Same flow as unsubscribe, with SubscribeSuccessConsumer and SubscribeErrorConsumer
        // handling the result.
        authorInfo.subLoading.set(true)
        val subscribeDisposable = repo.subscribeAuthor(authorEntity)
            .compose(observableTransformer())
            .subscribe(
                SubscribeSuccessConsumer(this, authorInfo, authorEntity),
                SubscribeErrorConsumer(authorInfo)
            )
        subscribeDisposable.addTo(disposables)
    }


}
