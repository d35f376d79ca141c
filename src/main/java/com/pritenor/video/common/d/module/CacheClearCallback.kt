/*
 * Logs the user out when the network layer's error interceptor reports that the login has expired.
 */
package com.pritenor.video.common.d.module

import android.content.Context
import app.network.interceptor.ErrorHandleInterceptor
import com.pritenor.video.common.manager.UserAccountManager

class CacheClearCallback(private val context:Context) : ErrorHandleInterceptor.ErrorHandleListener {


    override fun onAuthExpired() {
        UserAccountManager.getInstance(context).logout()
    }


}
