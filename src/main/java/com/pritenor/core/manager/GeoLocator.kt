package com.pritenor.core.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The last known location of the device, from the network or GPS provider. Without a location
 * (or without the location permission) both values are "".
 */
class GeoLocator(context: Context) {

    private val location: Location? = lastKnownLocation(context)

    fun getLongitude(): String {
        return location?.longitude?.toString() ?: ""
    }

    fun getLatitude(): String {
        return location?.latitude?.toString() ?: ""
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? {
        return try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            lm?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: lm?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            null
        }
    }
}
