/*
 * bannedInfo is a LiveData for banned-reply info that is created on first access, and
 * checkIfBanned requests banned replies from the repo through asyncSchedulers.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pritenor.video.comment.data.BannedReplyRepo
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.BannedReplyEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.crypto.asyncSchedulers

class BannedReplyViewModel @Inject constructor(
    val repo: BannedReplyRepo,
    val context: Context
) : BaseViewModel(context) {
    val bannedInfo by lazy {
        MutableLiveData<BannedReplyEntity>()
    }

    fun checkIfBanned() {
        // Each result goes to BannedReplyHandler along with this view model, errors are dropped
        // silently, and the subscription is added to disposables.
        repo.loadBannedReplies()
            .compose(asyncSchedulers())
            .subscribe(BannedReplyHandler(this), IgnoreErrorConsumer)
            .addTo(disposables)
    }

}
