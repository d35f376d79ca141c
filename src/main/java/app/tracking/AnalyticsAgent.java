package app.tracking;

import android.content.Context;

import com.hmt.analytics.util.HashUtil;
import com.hmt.analytics.util.PrefsUtil;

import org.json.JSONObject;

/**
 * Holds the device info reported with every event and resolves visitor ids.
 */
class AnalyticsAgent {

    static final DeviceStore deviceStore = new DeviceStore();

    /**
     * The visitor id for a url: the hash of the url.
     */
    static String resolveVisitorId(AnalyticsAgent owner, String url) {
        return HashUtil.hash(url);
    }

    static class DeviceStore {
        private JSONObject deviceInfo;

        void store(Context context, JSONObject info) {
            deviceInfo = info;
            PrefsUtil.putValue(context, "device_info", info);
        }
    }
}
