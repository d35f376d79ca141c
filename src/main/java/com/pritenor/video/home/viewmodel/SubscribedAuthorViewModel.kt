/*
 * Pages the subscription feed and changes author subscriptions. Whether authors is empty decides
 * which source loadBefore reads: recommended authors while it is empty, the subscribed info list
 * once it is not. setViewModel turns the last item of a page into the PageKey for the next load.
 * The report methods forward events to BiReporter under the "subscribe" tag. Subscribe and
 * unsubscribe set the author's subLoading flag and leave clearing it to their consumers.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.crypto.observableTransformer
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.PageKey
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import com.pritenor.video.home.data.SubscribeRepository
import com.pritenor.video.report.ReportTracker
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SubscribedAuthorViewModel @Inject constructor(val repo: SubscribeRepository,
                                                    val reportRepo: BiReporter,
                                                    val context: Context) : KeyedPagingViewModel<PageKey, SubPageMapEntity>(context), ReportTracker {
  /**
   * Whether this list is empty picks the data source in loadBefore.
   */
  var authors = ObservableArrayList<AuthorEntity>()
  /**
   * UnsubscribeAuthorConsumer lowers this by one after a successful unsubscribe.
   */
  @Volatile var subscribeCount = ObservableInt(0)
  var loading = ObservableBoolean(true)

  /**
   * Ignores key and pageSize and always fetches from the start, passing the result through
   * AuthorPageLoader built with this view model.
   */
  override fun loadAfter(key: PageKey?, pageSize: Int): Observable<List<SubPageMapEntity>> {
    return repo.fetchSubscribedAuthors(null, null)
        .flatMap(AuthorPageLoader(this))
  }

  override fun loadBefore(key: PageKey, pageSize: Int): Observable<List<SubPageMapEntity>> {
    // Recommended authors are paged while no author is subscribed yet
    return if (authors.isEmpty()) {
      // The key's last id and create time continue the recommended list, and RecommendAuthorMapper
      // maps the raw result into page entities.
      repo.fetchRecommendAuthors(key.lastItemId, key.lastItemCreateTime)
              .map(RecommendAuthorMapper)
    } else {
      repo.fetchSubInfoList(key.lastItemId, key.lastItemCreateTime)
    }
  }

  /**
   * Builds the next key from an item. Authors give only an id, while videos, small videos and
   * memorials give an id and a create time.
   */
  override fun setViewModel(item: SubPageMapEntity): PageKey {
    val pageKey = PageKey()
    when (item.type) {
      "author" -> {
        item.recomAuthor?.author?.let {
          pageKey.lastItemId = it.authorId
        }
      }
      "video" -> {
        item.video?.let {
          pageKey.lastItemId = it.videoId
          pageKey.lastItemCreateTime = it.createAt
        }
      }
      "smallVideo" -> {
        item.video?.let {
          pageKey.lastItemId = it.videoId
          pageKey.lastItemCreateTime = it.createAt
        }
      }
      "memorial" -> {
        item.memorialEntity?.let {
          pageKey.lastItemId = it.playListId
          pageKey.lastItemCreateTime = it.createAt
        }
      }
    }
    // Unknown types or missing nested objects fall back to id "0". For example, an "author" item
    // with no recomAuthor yields lastItemId "0", and no create time is set here.
    if (pageKey.lastItemId.isNullOrEmpty()) {
      pageKey.lastItemId = "0"
    }
    return pageKey
  }

  override fun reportShow(biReportInfo: BIReportInfo) {
    // reportShow goes to reportPlay and reportDuration goes to reportVideoView; expose and click
    // go to the methods with matching names.
    reportRepo.reportPlay(context, "subscribe", biReportInfo)
  }

  override fun reportExpose(biReportInfo: BIReportInfo) {
    reportRepo.reportExposure(context, "subscribe", biReportInfo)
  }

  override fun reportDuration(biReportInfo: BIReportInfo) {
    reportRepo.reportVideoView(context, "subscribe", biReportInfo)
  }

  override fun reportClick(biReportInfo: BIReportInfo) {
    reportRepo.reportClick(context, "subscribe", biReportInfo)
  }

  fun subscribeAuthor(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
    // Marks the author as busy before the subscribe request is sent.
    authorInfo.subLoading.set(true)
    repo.subscribeAuthor(authorEntity)
        .compose(observableTransformer())
        .subscribe(SubscribeConsumer(this, authorInfo, authorEntity),
            SubscribeErrorConsumer(authorInfo))
        .addTo(disposables)
  }

  fun unsubscribeAuthor(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
    // Set before the request; UnsubscribeAuthorConsumer sets it back to false after any response,
    // and SubAuthorErrorConsumer sets it back to false on error.
    authorInfo.subLoading.set(true)
    repo.unsubscribeAuthor(authorEntity)
        .compose(observableTransformer())
        .subscribe(UnsubscribeAuthorConsumer<Any>(this, authorInfo, authorEntity),
            SubAuthorErrorConsumer<Any>(authorInfo))
        .addTo(disposables)
  }
}
