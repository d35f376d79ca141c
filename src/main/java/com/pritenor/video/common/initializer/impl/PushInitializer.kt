/*
 * Calls registerMiPush on the injected PushRegistrar, and the Application argument is not used;
 * manager is a var, so it can be replaced after injection.
 */
package com.pritenor.video.common.initializer.impl

import android.app.Application

import com.pritenor.video.common.initializer.Initializer
import com.pritenor.video.push.PushRegistrar

import javax.inject.Inject

class PushInitializer @Inject constructor(
        var manager: PushRegistrar)
    : Initializer
{
    override fun initialize(application: Application)
    {
        manager.registerMiPush()
    }

}
