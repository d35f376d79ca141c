package app.task.sender;

import android.util.Log;

/**
 * Asks for the remote config. No analytics server is served, so it is only logged.
 */
public class ConfigSender {
    private static final String TAG = "ConfigSender";
    private static final ConfigSender INSTANCE = new ConfigSender();

    public static ConfigSender getInstance() {
        return INSTANCE;
    }

    public void send(boolean force) {
        Log.d(TAG, "config request" + (force ? " (forced)" : ""));
    }
}
