/*
 * Gathers device information for the given context and stores it through AnalyticsAgent's device
 * store when run.
 */
package app.tracking;

import android.content.Context;

import com.hmt.analytics.android.Logger;

final class ReportTask implements Runnable {

    final Context context;

    ReportTask(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void run() {
        AnalyticsAgent.deviceStore.store(context, Logger.resolveDeviceInfo(context));
    }
}
