/*
 * Runnable that builds a cache entry from a request and the host's config, then hands it to the
 * host's applyEntry.
 */
package app.task;

import app.task.cache.CacheEntries;

class ConfigFetchTask implements Runnable {
    final CommentCallback host;
    final Request request;

    ConfigFetchTask(CommentCallback host, Request request) {
        this.host = host;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!SdkCore.isInitialized()) {
            return;
        }
        // Both guards return silently, so this task drops the request instead of applying it.
        if (!this.host.canSend(false)) {
            return;
        }
        this.host.applyEntry(CacheEntries.ofRequest(this.request, this.host.config));
    }
}
