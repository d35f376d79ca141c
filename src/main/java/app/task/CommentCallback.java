package app.task;

import java.util.Map;

import app.task.cache.CacheEntries;
import app.task.cache.CacheManager;
import app.task.sender.EventSender;

/**
 * The host of the tasks: one registered app, its config, and the rules for sending and
 * reporting.
 */
public class CommentCallback {
    /**
     * An entry of usage is sent at most once in this interval (ms).
     */
    static final long USAGE_INTERVAL = 24 * 60 * 60 * 1000L;

    final String appId;
    final Map<String, String> config;
    final boolean useLabel;
    private volatile boolean setupFinished;

    public CommentCallback(String appId, Map<String, String> config, boolean useLabel) {
        this.appId = appId;
        this.config = config;
        this.useLabel = useLabel;
    }

    /**
     * Sending is allowed once setup is finished (or when forced) while the SDK is enabled and the
     * app has not opted out.
     */
    boolean canSend(boolean force) {
        return (force || setupFinished) && canReport();
    }

    boolean canReport() {
        return SdkCore.isEnabled() && SdkCore.getConsentState(appId) != 2;
    }

    boolean shouldSend(long lastTime, long now) {
        return now - lastTime >= USAGE_INTERVAL;
    }

    /**
     * Keeps the entry in the cache and queues it for sending.
     */
    void applyEntry(CacheEntries.Entry entry) {
        CacheManager.getInstance().put(appId, entry);
        EventSender.getInstance().enqueue(appId, entry);
    }

    void finishSetup() {
        setupFinished = true;
    }
}
