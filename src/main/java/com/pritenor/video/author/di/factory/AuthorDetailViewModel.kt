/*
 * Holds one author's detail for a screen. showNetErrorTip requests it, unwraps it with
 * AuthorDetailMapper, applies observableTransformer, and hands the outcome to AuthorDetailConsumer
 * or AuthorDetailErrorConsumer.
 */
package com.pritenor.video.author.di.factory

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.crypto.observableTransformer

import com.pritenor.video.author.data.AuthorRepository
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.AuthorEntity

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class AuthorDetailViewModel @Inject constructor(val context: Context,
                                               val repo: AuthorRepository) : BaseViewModel(context) {

    var author = MutableLiveData<AuthorEntity>() // 作者详情实体
    /**
     * Set only to false in this class, by the two overrides below. postValue lets them run off the
     * main thread.
     */
    val loading = MutableLiveData<Boolean>()

    override fun showLoading(msg: String) {
        super.showLoading(msg)
        loading.postValue(false)
    }

    override fun showNetworkAwareError(msg: String) {
        super.showNetworkAwareError(msg)
        loading.postValue(false)
    }

    /**
     * Starts the detail request for author id s. The subscription joins BaseViewModel's
     * disposables.
     */
    fun showNetErrorTip(s: String?) {
        // 请求作者详情数据
        repo.getAuthorDetail(s)
                .map(AuthorDetailMapper(this))
                .compose(observableTransformer())
                .subscribe(AuthorDetailConsumer(this),
                        AuthorDetailErrorConsumer(this))
                .addTo(disposables)
    }
}
