/*
 * Holds the home screen's category list and unread message count as LiveData and fills them from a
 * local database query and repository calls. Each load subscribes asynchronously and adds its
 * subscription to disposables.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncSchedulers
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import com.pritenor.video.home.data.HomeRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * 主页面viewmodel
 */
class HomeCategoryViewModel @Inject constructor(val repo: HomeRepository,
                                                val context: Context) : BaseViewModel(context) {

    var categories: MutableLiveData<ArrayList<HomeCategoryEntity>> = MutableLiveData()
    var unreadCount: MutableLiveData<Int> = MutableLiveData()//消息未读数


    /**
     * 加载首页分类
     */
    fun loadCategories() {
        // The stored categories are subscribed to before the remote list is requested, but the two
        // subscriptions run independently, so their results can arrive in either order.
        DatabaseManager.db.homeCategoryDao().getAll()
                .compose(asyncSchedulers())
                .subscribeBy(onNext = {
                    if (!it.isEmpty()) {
                        // Only reached for a non-empty result, so an empty table never replaces
                        // the current value.
                        categories.value = it as ArrayList<HomeCategoryEntity>
                    }
                }).addTo(disposables)

        repo.loadCategoryList()
                .compose(asyncSchedulers())
                .subscribe(CategoryListConsumer(this), ErrorLogConsumer2)
                .addTo(disposables)
    }

    /**
     * 获取未读消息数
     */
    fun loadUnreadCount() {
        // A successful count goes to IntegerResultConsumer with this view model, and errors go to
        // ErrorIgnoringConsumer.
        repo.fetchUnreadCount()
                .compose(asyncSchedulers())
                .subscribe(IntegerResultConsumer(this), ErrorIgnoringConsumer)
                .addTo(disposables)
    }
}
