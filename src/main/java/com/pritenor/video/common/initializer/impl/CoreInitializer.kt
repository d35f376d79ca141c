/*
 * Hands the Application to DatabaseManager.init as one startup step of the set that
 * InitializerRunner runs.
 */
package com.pritenor.video.common.initializer.impl

import android.app.Application

import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.initializer.Initializer

import javax.inject.Inject

class CoreInitializer @Inject constructor() : Initializer
{
    override fun initialize(application: Application)
    {
        DatabaseManager.init(application)
    }
}
