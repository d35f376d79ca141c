/*
 * Base ViewModel for paged lists whose dataList calls the subclass's isActivityGone() once, on
 * first read, and keeps returning that same LiveData.
 */
package com.pritenor.video.common.list.paging

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.pritenor.video.common.list.BaseListViewModel

/**
 *ViewModel
 */
abstract class PagedListViewModel<T>(context: Context):BaseListViewModel<T>(context){

    val dataList: LiveData<PagedList<T>> by lazy { isActivityGone() }

    abstract fun isActivityGone(): LiveData<PagedList<T>>


}
