/*
 * Reports a usage entry when the host decides enough has passed since the last check time, storing
 * the new time first.
 */
package app.task;

import app.task.util.Clock;
import app.task.cache.CacheEntries;

class UsageCheckTask implements Runnable {
    final CommentCallback host;

    UsageCheckTask(CommentCallback host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!SdkCore.isInitialized()) {
            return;
        }
        if (!this.host.canReport()) {
            return;
        }
        long now = Clock.currentTime();
        long lastTime = SdkCore.getLastCheckTime();
        // The stored time moves only when an entry is sent, so skipped checks keep measuring from
        // the last send.
        if (this.host.shouldSend(lastTime, now)) {
            SdkCore.setLastCheckTime(now);
            this.host.applyEntry(CacheEntries.ofUsage());
        }
    }
}
