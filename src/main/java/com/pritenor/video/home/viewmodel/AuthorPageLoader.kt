/*
 * Picks the page source for the subscribed-authors screen from the user's subscription list. With
 * no subscriptions it loads recommended authors; otherwise it loads sub info with a summary of the
 * authors placed first. Before returning the stream, it also resets the view model's count and
 * author list.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

class AuthorPageLoader(private val viewModel: SubscribedAuthorViewModel) :
    Function<List<AuthorEntity>, Observable<out List<SubPageMapEntity>>> {

    override fun apply(subList: List<AuthorEntity>): Observable<out List<SubPageMapEntity>> {
        // The count is set even when it is zero; an empty list sets 0.
        viewModel.subscribeCount.set(subList.size)
        // Cleared before repopulating, so repeated loads do not duplicate authors.
        viewModel.authors.clear()
        val significance: Observable<out List<SubPageMapEntity>>
        if (subList.isEmpty()) {
            // Only the empty branch changes the loading flag.
            viewModel.loading.set(false)
            significance = viewModel.repo.fetchRecommendAuthors(null, null).map(RecommendSubPageMapper)
        } else {
            viewModel.authors.addAll(subList)
            significance = viewModel.repo.fetchSubInfoList(null, null).map(
                AuthorSubPageMapper(subList)
            )
        }
        return significance
    }
}
