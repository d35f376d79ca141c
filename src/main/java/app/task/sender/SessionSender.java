package app.task.sender;

import android.util.Log;

/**
 * Reports a session start or end. No analytics server is served, so it is only logged.
 */
public class SessionSender {
    private static final String TAG = "SessionSender";
    private static final SessionSender INSTANCE = new SessionSender();

    public static SessionSender getInstance() {
        return INSTANCE;
    }

    public void send(boolean start, boolean force) {
        Log.d(TAG, (start ? "session start" : "session end") + (force ? " (forced)" : ""));
    }
}
