/*
 * Turns each debounced connectivity event into a controller call: connected Wi-Fi, connected
 * mobile, or disconnected. Other states and connection types are ignored.
 */
package com.pritenor.video.common.manager

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.functions.Consumer

internal class NetworkStateConsumer(private val playerManager: KPlayerManager) : Consumer<Connectivity> {

    /**
     * The controller is looked up on every event, so a player bound after the subscription started
     * still gets notified.
     */
    override fun accept(event: Connectivity) {
        if (event.state() == NetworkInfo.State.CONNECTED) {
            if (event.type() == ConnectivityManager.TYPE_WIFI) {
                KPlayerManager.getPlayerController(playerManager)?.onWifiConnected()
            } else if (event.type() == ConnectivityManager.TYPE_MOBILE) {
                KPlayerManager.getPlayerController(playerManager)?.onMobileNetConnected()
            }
        } else if (event.state() == NetworkInfo.State.DISCONNECTED) {
            KPlayerManager.getPlayerController(playerManager)?.onNetworkDisConnected()
        }
    }
}
