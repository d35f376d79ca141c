/*
 * Stores a new level in the SDK core and reports a cache entry built from the separate value
 * argument.
 */
package app.task;

import app.task.cache.CacheEntries;

class LevelUpdateTask implements Runnable {
    final CommentCallback host;
    final int level;
    final int value;

    LevelUpdateTask(CommentCallback host, int level, int value) {
        this.host = host;
        this.level = level;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!SdkCore.isInitialized()) {
            return;
        }
        if (!this.host.canReport()) {
            return;
        }
        // If either guard fails the level is not stored either.
        SdkCore.setLevel(this.level);
        this.host.applyEntry(CacheEntries.ofValue(this.value));
    }
}
