/*
 * Listens for location updates and writes each non-null fix to preferences as one string under
 * system_lat_lon. Only the latitude and longitude are kept. The provider and status callbacks do
 * nothing.
 */
package app.tracking.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.util.PrefsUtil;

/**
 * Location listener that stores the latest latitude and longitude.
 */
public class LocationTracker implements LocationListener {

    private static final String TAG = "i";

    /**
     * Held as passed in, for the whole life of the listener, and used on every update.
     */
    private Context context;

    public LocationTracker(Context c) {
        context = c;
    }

    /* (non-Javadoc)
     * @see android.location.LocationListener#onLocationChanged(android.location.Location)
     */
    @Override
    public void onLocationChanged(Location location) {
        LogUtil.log(TAG, "onLocationChanged");
        // A null location is ignored, which leaves any earlier stored value in place.
        if (location != null) {
            LogUtil.log(TAG, "onLocationChanged attain location");
            // Latitude and longitude are joined with "&"; for example, 31.5 and 121.25 give
            // "31.5&121.25".
            PrefsUtil.putValue(context, "system_lat_lon", (Object) (location.getLatitude() + "&" + location.getLongitude()));
        }
    }

    /* (non-Javadoc)
     * @see android.location.LocationListener#onProviderDisabled(java.lang.String)
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    /* (non-Javadoc)
     * @see android.location.LocationListener#onProviderEnabled(java.lang.String)
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    /* (non-Javadoc)
     * @see android.location.LocationListener#onStatusChanged(java.lang.String, int, android.os.Bundle)
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
