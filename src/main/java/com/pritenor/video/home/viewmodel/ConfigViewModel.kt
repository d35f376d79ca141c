/*
 * Holds the logged-in user's favorited video and playlist ids in one process-wide instance. The
 * instance is filled from the favorites view model when it is created, then kept in step by the
 * add and remove calls. obtain builds it lazily with double-checked locking. The first activity
 * passed supplies the context and the favorites view model, and later activities are ignored. If
 * the user is logged out at creation, the data stays empty until getFavoritedData runs again.
 */
package com.pritenor.video.home.viewmodel

import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.FavoritedData
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import app.crypto.observableTransformer

class ConfigViewModel private constructor(activity: BaseActivity) :
    BaseViewModel(activity.applicationContext) {

    /**
     * Obtained once, from the activity given to the constructor.
     */
    private var favorViewModel = ViewModelProviders.of(activity, activity.viewModelFactory)
        .get(FavoriteViewModel::class.java)

    private val accountManager by lazy { UserAccountManager.getInstance(activity.applicationContext) }

    /**
     * FavoritedDataConsumer replaces this object as a whole when the fetch returns, which
     * overwrites any ids added or removed before then.
     */
    var favoritedData = FavoritedData()

    init {
        getFavoritedData()
    }

    fun removeFavorVideoIds(videoIds: ArrayList<String>) {
        // removeAll drops every occurrence of each given id.
        favoritedData.videoIds.removeAll(videoIds)
    }

    fun addFavorMemorialId(memorialId: String) {
        favoritedData.playListIds.add(memorialId)
    }

    fun addFavorVideoId(videoId: String) {
        favoritedData.videoIds.add(videoId)
    }

    fun removeFavorMemorialId(memorialId: String) {
        favoritedData.playListIds.remove(memorialId)
    }

    fun removeFavorVideoId(videoId: String) {
        favoritedData.videoIds.remove(videoId)
    }

    fun videoIsFavored(videoId: String) = favoritedData.videoIds.contains(videoId)

    fun clearFavorMemorial() = favoritedData.playListIds.clear()

    fun clearFavorVideo() = favoritedData.videoIds.clear()

    fun getFavoritedData() {
        // Skipped when logged out, keeping whatever data is held. Fetch errors are only logged.
        if (accountManager.userLoggedIn()) {
            val disposable = favorViewModel.getFavoritedData()
                .compose(observableTransformer<FavoritedData>())
                .subscribe(FavoritedDataConsumer(this), LogErrorConsumer)
            disposable.addTo(disposables)
        }
    }

    fun removeFavorMemorialIds(memorialIds: ArrayList<String>) {
        favoritedData.playListIds.removeAll(memorialIds)
    }

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: ConfigViewModel? = null

        /**
         * Returns null if nothing was built yet and activity is null. Once built, later activities
         * are ignored and the first instance stays; it keeps no reference to its activity.
         */
        fun obtain(activity: BaseActivity?): ConfigViewModel? {
            // The outer check avoids locking once the instance is built. The inner check stops two
            // threads that both saw null from building twice.
            if (instance == null && activity != null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ConfigViewModel(activity)
                    }
                }
            }

            return instance
        }
    }
}
