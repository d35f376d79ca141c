/*
 * A step given the Application, which InitializerRunner calls for each injected one.
 */
package com.pritenor.video.common.initializer

import android.app.Application

interface Initializer
{
    fun initialize(application: Application)
}
