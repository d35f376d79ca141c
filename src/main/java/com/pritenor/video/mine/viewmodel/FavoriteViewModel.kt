/*
 * Backs the favorites list. Pages of favorite videos are fetched from the server through the
 * repository and written into the local Room table. The visible paged list is read back from that
 * table through the DAO's data source factory, with a ListBoundaryCallback built around this view
 * model. The first page is requested with an empty cursor, and later pages use the last loaded
 * entity as the cursor. Removing favorites goes to the server first and only then deletes the
 * matching local rows, while a refresh replaces the local table; every subscription is added to
 * the inherited disposables.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import app.crypto.completableTransformer
import app.crypto.observableTransformer
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.list.room.ListBoundaryCallback
import com.pritenor.video.common.list.room.RoomPagingViewModel
import com.pritenor.video.home.data.FavoriteApiWrapper
import com.pritenor.video.report.data.BiReporter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FavoriteViewModel
@Inject
constructor(
        val repository: FavoriteApiWrapper,
        val context: Context,
        val reportRepository: BiReporter
) : RoomPagingViewModel<FavorVideoEntity>(context) {

    // The first page uses an empty favourite id and a zero time as its cursor, since no entity has
    // been loaded yet.
    override fun onLoadInitial(
            page: Int
    ): Observable<List<FavorVideoEntity>> =
            repository
                    .fetchFavoriteVideos(
                            page,
                            "",
                            0L
                    )
                    .map(
                            FavorVideoListUnwrapper
                    )

    override fun createBoundaryCallback(): PagedList.BoundaryCallback<FavorVideoEntity> =
            ListBoundaryCallback(this)

    // The list comes from the local table, not straight from the network, so fetched pages appear
    // only after onRefreshLoaded or onPageLoaded saves them there.
    override fun createDataSourceFactory(): DataSource.Factory<Int, FavorVideoEntity> =
            DatabaseManager.db.favorVideoDao().getAll()

    // Continues after lastEntity, using its favouriteId (an empty string when null) and its
    // favTime as the cursor. For example, an entity with a null id and favTime 1700 requests ("",
    // 1700).
    override fun loadPage(
            lastEntity: FavorVideoEntity,
            page: Int
    ): Observable<List<FavorVideoEntity>> = repository
            .fetchFavoriteVideos(
                    page,
                    lastEntity.favouriteId ?: "",
                    lastEntity.favTime
            )
            .map(FavorVideoPageUnwrapper)

    // Asks the server to clear every favorite and hands the outcome to the clear-all success and
    // error consumers, each of which receives this view model.
    fun clearFavorites() {
        repository
                .clearVideoFavorites()
                .compose(
                        observableTransformer()
                )
                .subscribe(
                        VideoClearAllSuccessConsumer(
                                this
                        ),
                        VideoClearAllErrorConsumer(
                                this
                        )
                )
                .addTo(disposables)
    }

    // Clears only the local table, with no server call.
    fun deleteAllFavorites() {
        repository
                .clearLocalVideos()
                .compose(
                        completableTransformer()
                )
                .subscribeBy(
                        onError = {
                        },
                        onComplete = {
                        }
                )
                .addTo(
                        disposables
                )

    }

    // Removes the given ids on the server. On a successful response FavoriteDeleteConsumer deletes
    // the same ids from the local table; otherwise a delete-failed toast is shown.
    fun removeFavoriteVideos(videoIds: ArrayList<String>) {
        repository
                .removeVideoFavorites(
                        videoIds
                )
                .compose(
                        observableTransformer()
                )
                .subscribe(
                        FavoriteDeleteConsumer(
                                this,
                                videoIds
                        ),
                        FavoriteDeleteErrorConsumer(
                                this
                        )
                )
                .addTo(disposables)
    }

    // Saves dataList only inside the clear's onComplete, so a refresh replaces the old rows
    // instead of mixing with them. If the clear fails, nothing is saved.
    override fun onRefreshLoaded(dataList: List<FavorVideoEntity>) {
        repository
                .clearLocalVideos()
                .compose(
                        completableTransformer()
                )
                .subscribeBy(
                        onError = {

                        },
                        onComplete = {
                            repository
                                    .saveLocalVideos(
                                            dataList
                                    )
                                    .compose(
                                            completableTransformer()
                                    )
                                    .subscribeBy(
                                            onError = {

                                            },
                                            onComplete = {

                                            }
                                    )
                                    .addTo(
                                            disposables
                                    )
                        }

                )
                .addTo(
                        disposables
                )
    }

    // Saves a fetched page without clearing the table first.
    override fun onPageLoaded(dataList: List<FavorVideoEntity>) {
        repository
                .saveLocalVideos(
                        dataList
                )
                .compose(
                        completableTransformer()
                )
                .subscribeBy(
                        onError = {

                        },
                        onComplete = {

                        }
                )
                .addTo(
                        disposables
                )
    }

    // Sends a click report for one item, wrapped in a single-element list. Items whose
    // reportedClick is already true are skipped.
    fun reportVideo(
            moduleInfo: String,
            info: BIReportInfo
    ) {
        if (info.reportedClick) return
        reportRepository.reportClickList(
                context,
                moduleInfo,
                arrayListOf<BIReportInfo>().apply {
                    add(
                            info
                    )
                }
        )
    }

    // Forwards the whole list as one exposure report for the module.
    fun reportModuleInfos(
            moduleInfo: String,
            list: ArrayList<BIReportInfo>
    ) {
        reportRepository.reportExposureIds(
                context,
                moduleInfo,
                list,
                false
        )
    }
}
