/*
 * Collects entries as text lines in a queue on one shared instance. On flush, it writes each line
 * to the Android debug log and empties the queue. The enabled flag and device id are set from
 * outside and read at enqueue time, so each line carries whatever device id was set at that
 * moment.
 */
package app.task.sender;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.task.cache.CacheEntries;

/**
 * Queues entries for sending. No analytics server is served, so flush only logs them.
 */
public class EventSender {
    private static final String TAG = "EventSender";
    private static final EventSender INSTANCE = new EventSender();

    private final List<String> queue = new ArrayList<>();
    private volatile boolean enabled = true;
    private volatile String deviceId;

    public static EventSender getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Ignored while disabled.
     */
    public synchronized void enqueue(String appId, CacheEntries.Entry entry) {
        if (!enabled) {
            return;
        }
        // The line reads appId, device id, type=value and @time. A null device id or value appears
        // as the text null.
        queue.add(appId + " " + deviceId + " " + entry.type + "=" + entry.value + " @" + entry.time);
    }

    /**
     * This is package-private, so LogSender in the same package is what triggers it.
     */
    synchronized void flush() {
        for (String event : queue) {
            Log.d(TAG, event);
        }
        queue.clear();
    }
}
