/*
 * Prepares the SDK for the host app and registers it, then hands SessionFinishTask to the shared
 * executor to start the session and send data.
 */
package app.task;

import app.task.cache.CacheManager;
import app.task.sender.EventSender;
import app.task.sender.ExecutorHolder;
import app.task.util.Startup;

class SessionStartTask implements Runnable {
    final boolean force;
    final CommentCallback host;
    final String label;

    SessionStartTask(CommentCallback host, String label, boolean force) {
        this.host = host;
        this.label = label;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public void run() {
        Startup.init();
        // With useLabel set the label is applied here and the host config is skipped below;
        // without it the config is applied after registration.
        if (this.host.useLabel) {
            SdkCore.setLabel(this.label);
        }
        SdkCore.prepare();
        EventSender.getInstance().setEnabled(SdkCore.isEnabled());
        SdkCore.register(this.host.appId, this.force);
        if (!this.host.useLabel) {
            SdkCore.applyConfig(this.host.config);
        }
        this.host.finishSetup();
        CacheManager.getInstance().refresh();
        // Submitted last, so the session starts only after setup and the cache refresh have run.
        ExecutorHolder.getInstance().getExecutor().execute(new SessionFinishTask(this));
    }
}
