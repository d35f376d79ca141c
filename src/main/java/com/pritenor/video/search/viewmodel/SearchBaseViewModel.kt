/*
 * Gives the search package an injectable BaseViewModel built from a Context.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

class SearchBaseViewModel @Inject constructor(val context: Context) : BaseViewModel(context)
