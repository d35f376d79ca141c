package com.pritenor.video.config

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

/**
 * The view model type of JsBridgeConfigFragment; the page keeps its state in AppConfig.
 */
class ConfigViewModel @Inject constructor(context: Context) : BaseViewModel(context)
