/*
 * Records favorite and unfavorite actions for videos, video details and memorials by changing
 * local state first and then asking the server. Each of the six methods updates the entity's fav
 * flag and favCount together with the bound VideoInfo or MemorialInfo. It then sends a
 * FavorRequest through the injected FavoriteApiWrapper, and if the call errors it reverses the
 * same four fields. Subscriptions are added to the inherited disposables, so they end when the
 * base view model clears them. The toast is shown as soon as the request is sent, without waiting
 * for a response.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import app.crypto.observableTransformer
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.FavoritedData
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.data.request.FavorRequest
import com.pritenor.video.home.data.FavoriteApiWrapper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(val repo: FavoriteApiWrapper, val context: Context) : BaseViewModel(context) {
  /**
   * Marks a list video as favorited at once. For example, a favCount of 5 becomes 6 here and drops
   * back to 5 if the request errors.
   */
  fun favorVideo(videoEntity: VideoEntity, videoInfo: VideoInfo) {
    // The entity fields and the observable info fields change together, so the stored item and the
    // bound view show the same flag and count.
    videoEntity.fav = 1
    videoEntity.favCount++
    videoInfo.fav.set(1)
    videoInfo.loveCount.set(videoInfo.loveCount.get() + 1)

    // The video id goes in the first list and the second list stays empty; the memorial methods
    // fill only the second list.
    val request = FavorRequest(arrayListOf(videoEntity.videoId), arrayListOf())
    repo.addFavorites(request)
        .compose(observableTransformer())
        .subscribe(AddFavorVideoConsumer(videoEntity), Consumer<Throwable> {
          // Undoes exactly the four changes made above, so a failed call leaves the flag and count
          // as they were before the action.
          videoEntity.fav = 0
          videoEntity.favCount--
          videoInfo.fav.set(0)
          videoInfo.loveCount.set(videoInfo.loveCount.get() - 1)
          NoOpErrorConsumer.accept(it)
        })
        .addTo(disposables)
    // Runs right after subscribing, before the response arrives.
    ToastHelper.showToast(context, context.resources.getString(R.string.favorite_success))
  }

  /**
   * Mirrors favorVideo: it clears the flag and lowers the count first, for example from 6 to 5,
   * and raises it back if the request errors.
   */
  fun unfavorVideo(videoEntity: VideoEntity, videoInfo: VideoInfo) {
    videoEntity.fav = 0
    videoEntity.favCount--
    videoInfo.fav.set(0)
    videoInfo.loveCount.set(videoInfo.loveCount.get() - 1)

    val request = FavorRequest(arrayListOf(videoEntity.videoId), arrayListOf())
    repo.removeFavorites(request)
        .compose(observableTransformer())
        .subscribe(RemoveFavorVideoConsumer(videoEntity), Consumer<Throwable> {
          videoEntity.fav = 1
          videoEntity.favCount++
          videoInfo.fav.set(1)
          videoInfo.loveCount.set(videoInfo.loveCount.get() + 1)
          IgnoredErrorConsumer.accept(it)
        })
        .addTo(disposables)
    ToastHelper.showToast(context, context.resources.getString(R.string.unfavorite_success))
  }

  /**
   * Returns the repository stream directly, without the shared transformer and without adding it
   * to disposables, so the caller owns the subscription.
   */
  fun getFavoritedData(): Observable<FavoritedData> = repo.getFavoritedData()


  /**
   * Follows the same optimistic flow as favorVideo for a VideoDetailEntity, with its own success
   * consumer.
   */
  fun favorVideoDetail(videoEntity: VideoDetailEntity, videoInfo: VideoInfo) {
    videoEntity.fav = 1
    videoEntity.favCount++
    videoInfo.fav.set(1)
    videoInfo.loveCount.set(videoInfo.loveCount.get() + 1)

    val request = FavorRequest(arrayListOf(videoEntity.videoId), arrayListOf())
    repo.addFavorites(request)
        .compose(observableTransformer())
        .subscribe(AddFavorVideoDetailConsumer(videoEntity), Consumer<Throwable> {
          videoEntity.fav = 0
          videoEntity.favCount--
          videoInfo.fav.set(0)
          videoInfo.loveCount.set(videoInfo.loveCount.get() - 1)
          EmptyErrorConsumer.accept(it)
        })
        .addTo(disposables)
    ToastHelper.showToast(context, context.resources.getString(R.string.favorite_success))
  }

  /**
   * Follows the same flow as unfavorVideo for a detail entity. On a response that reports success,
   * RemoveFavorConsumer posts a RemoveFavorVideoEvent carrying the video id.
   */
  fun unfavorVideoDetail(videoEntity: VideoDetailEntity, videoInfo: VideoInfo) {
    videoEntity.fav = 0
    videoEntity.favCount--
    videoInfo.fav.set(0)
    videoInfo.loveCount.set(videoInfo.loveCount.get() - 1)

    val request = FavorRequest(arrayListOf(videoEntity.videoId), arrayListOf())
    repo.removeFavorites(request)
        .compose(observableTransformer())
        .subscribe(RemoveFavorConsumer<Any>(videoEntity), Consumer<Throwable> {
          videoEntity.fav = 1
          videoEntity.favCount++
          videoInfo.fav.set(1)
          videoInfo.loveCount.set(videoInfo.loveCount.get() + 1)
          IgnoreErrorConsumer.accept(it)
        })
        .addTo(disposables)
    ToastHelper.showToast(context, context.resources.getString(R.string.unfavorite_success))
  }


  /**
   * Favorites a memorial, handling the flag and count the same way as the video methods.
   */
  fun favorMemorial(memorialEntity: MemorialEntity, memorialInfo: MemorialInfo) {
    memorialEntity.fav = 1
    memorialEntity.favCount++
    memorialInfo.fav.set(1)
    memorialInfo.loveCount.set(memorialInfo.loveCount.get() + 1)

    // Memorials are sent by playListId in the second list, and the video id list is left empty.
    val request = FavorRequest(arrayListOf(), arrayListOf(memorialEntity.playListId))
    repo.addFavorites(request)
        .compose(observableTransformer())
        .subscribe(AddFavorMemorialConsumer, Consumer<Throwable> {
          memorialEntity.fav = 0
          memorialEntity.favCount--
          memorialInfo.fav.set(0)
          memorialInfo.loveCount.set(memorialInfo.loveCount.get() - 1)
          SilentErrorConsumer.accept(it)
        })
        .addTo(disposables)
    ToastHelper.showToast(context, context.resources.getString(R.string.favorite_success))
  }

  /**
   * Reverses favorMemorial. The request has the same playListId shape, and the error handler
   * restores fav to 1 and adds the count back.
   */
  fun unfavorMemorial(memorialEntity: MemorialEntity, memorialInfo: MemorialInfo) {
    memorialEntity.fav = 0
    memorialEntity.favCount--
    memorialInfo.fav.set(0)
    memorialInfo.loveCount.set(memorialInfo.loveCount.get() - 1)

    val request = FavorRequest(arrayListOf(), arrayListOf(memorialEntity.playListId))
    repo.removeFavorites(request)
        .compose(observableTransformer())
        .subscribe(RemoveFavorMemorialConsumer, Consumer<Throwable> {
          memorialEntity.fav = 1
          memorialEntity.favCount++
          memorialInfo.fav.set(1)
          memorialInfo.loveCount.set(memorialInfo.loveCount.get() + 1)
          QuietErrorConsumer.accept(it)
        })
        .addTo(disposables)
    ToastHelper.showToast(context, context.resources.getString(R.string.unfavorite_success))
  }

}
