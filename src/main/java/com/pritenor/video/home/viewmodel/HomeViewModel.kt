/*
 * Holds the home screen's category tabs and loads them from CategoryApiWrapper. A successful
 * response flows through CategoryLoadConsumer into tabs; a failure goes to CategoryErrorConsumer.
 * categoryIdOf reads tabs, so it can only find a match once a load has succeeded.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.Category
import com.pritenor.video.home.data.CategoryApiWrapper
import javax.inject.Inject

class HomeViewModel @Inject constructor(val context: Context, val repo: CategoryApiWrapper) :
    BaseViewModel(context) {

    val tabs: MutableLiveData<MutableList<Category>> by lazy { MutableLiveData<MutableList<Category>>() }

    fun loadCategories() {
       repo.fetchCategories()
            .compose(app.crypto.asyncSchedulers())
            .subscribe(CategoryLoadConsumer(this), CategoryErrorConsumer(this))
    }

    /**
     * Scans the loaded tabs in order and returns the id of the first category whose alias equals
     * name. It falls back to an empty string when tabs is unset or no alias matches.
     */
    fun categoryIdOf(name: String): String {
        tabs.value?.iterator()?.forEach {
            if (name == it.alias) return it.id
        }
        return ""
    }
}
