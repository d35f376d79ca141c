/*
 * Switches the SDK core to a new profile id and, when reporting is allowed, reports the change as
 * a cache entry.
 */
package app.task;

import android.text.TextUtils;
import app.task.cache.CacheEntries;

class ProfileUpdateTask implements Runnable {
    final CommentCallback host;
    final String profileId;

    ProfileUpdateTask(CommentCallback host, String profileId) {
        this.host = host;
        this.profileId = profileId;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!SdkCore.isInitialized()) {
            return;
        }
        String current = SdkCore.getProfileId();
        // TextUtils.equals treats two nulls as equal, so repeating the current id, even null, does
        // nothing.
        if (TextUtils.equals(current, this.profileId)) {
            return;
        }
        // Saved before the reporting check, so with reporting off the change is kept unreported
        // and a later call with that id stops above.
        SdkCore.setProfileId(this.profileId);
        if (!this.host.canReport()) {
            return;
        }
        this.host.applyEntry(CacheEntries.ofProfile(this.profileId));
    }
}
