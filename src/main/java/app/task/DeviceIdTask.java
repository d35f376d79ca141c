/*
 * Applies an enabled flag and an optional device id to both the SDK core and the event sender,
 * keeping the two in step.
 */
package app.task;

import android.text.TextUtils;
import app.task.sender.EventSender;
import app.task.util.Permissions;

class DeviceIdTask implements Runnable {
    final String deviceId;
    final boolean enabled;
    final CommentCallback host;

    DeviceIdTask(CommentCallback host, boolean enabled, String deviceId) {
        this.host = host;
        this.enabled = enabled;
        this.deviceId = deviceId;
    }

    @Override // java.lang.Runnable
    public void run() {
        // When permissions are blocked the flag is ignored, but the device id below is still
        // applied.
        if (!Permissions.isBlocked()) {
            SdkCore.setEnabled(this.enabled);
            EventSender.getInstance().setEnabled(this.enabled);
        }
        if (!SdkCore.canUseDeviceId()) {
            return;
        }
        // TextUtils.isEmpty is true for null and for an empty string, so neither is passed on.
        if (TextUtils.isEmpty(this.deviceId)) {
            return;
        }
        SdkCore.setDeviceId(this.deviceId);
        EventSender.getInstance().setDeviceId(this.deviceId);
    }
}
