/*
 * View model that keeps its CollectionFragment and passes the context to BaseViewModel.
 */
package com.pritenor.video.mine.fragment

import android.content.Context
import com.pritenor.video.common.BaseViewModel

internal class CollectionDialog(val fragment: CollectionFragment, context: Context) :
    BaseViewModel(context)
