/*
 * Switches the injected DefaultLogger's debug mode off, and since false is fixed here, no config
 * value read by this code changes it.
 */
package com.pritenor.video.common.initializer.impl

import android.app.Application

import com.pritenor.video.common.initializer.Initializer
import com.pritenor.video.common.util.DefaultLogger

import javax.inject.Inject

class LoggerInitializer
@Inject
constructor(
        private val timberLogger: DefaultLogger)
    : Initializer
{
    override fun initialize(application: Application)
    {
        timberLogger.setDebugEnabled(false)
    }
}
