/*
 * Answers connectivity questions from the ConnectivityManager's active network, which is read
 * fresh on every call using the caller's context.
 */
package com.pritenor.player.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * The player's view of the network: connected at all, and whether the connection is Wi-Fi.
 */
object NetworkManager {
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun isUseWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo ?: return false
        // Only a connected network of type TYPE_WIFI counts; mobile and other types give false.
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
