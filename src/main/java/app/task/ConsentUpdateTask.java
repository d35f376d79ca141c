/*
 * Records the host app's opt-in or opt-out choice in the SDK core, clearing that app's cached data
 * when an opt-out arrives.
 */
package app.task;

import app.task.cache.CacheManager;

class ConsentUpdateTask implements Runnable {
    final CommentCallback host;
    final boolean optIn;

    ConsentUpdateTask(CommentCallback host, boolean optIn) {
        this.host = host;
        this.optIn = optIn;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (SdkCore.isRegistered(this.host.appId)) {
            // A repeated opt-out finds state 2 and leaves the cache alone; unregistered apps
            // change nothing.
            if (!this.optIn && SdkCore.getConsentState(this.host.appId) != 2) {
                CacheManager.getInstance().clear(this.host.appId);
            }
            // 1 = opted in, 2 = opted out
            SdkCore.setConsentState(this.host.appId, this.optIn ? 1 : 2);
        }
    }
}
