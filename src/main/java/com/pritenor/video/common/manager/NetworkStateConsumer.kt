package com.pritenor.video.common.manager

import android.net.ConnectivityManager
import android.net.NetworkInfo
import b.a.a.a.a.a.c_2
import io.reactivex.functions.Consumer

internal class NetworkStateConsumer(private val playerManager: KPlayerManager) : Consumer<c_2> {

    override fun accept(event: c_2) {
        // Only CONNECTED and DISCONNECTED act. Other states, and connections that are neither
        // Wi-Fi nor mobile, are ignored.
        if (event.h() == NetworkInfo.State.CONNECTED) {
            if (event.k() == ConnectivityManager.TYPE_WIFI) {
                KPlayerManager.getPlayerController(playerManager)?.onWifiConnected()
            } else if (event.k() == ConnectivityManager.TYPE_MOBILE) {
                KPlayerManager.getPlayerController(playerManager)?.onMobileNetConnected()
            }
        } else if (event.h() == NetworkInfo.State.DISCONNECTED) {
            KPlayerManager.getPlayerController(playerManager)?.onNetworkDisConnected()
        }
    }
}
