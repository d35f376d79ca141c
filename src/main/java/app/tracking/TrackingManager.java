package app.tracking;

import android.app.Activity;
import android.content.Context;

import app.tracking.model.PageTracker;

import com.hmt.analytics.util.PrefsUtil;
import com.hmt.analytics.util.TaskPool;

/**
 * App-facing page tracking: start and end of each activity page.
 */
public class TrackingManager {

    private static final PageTracker pageTracker = new PageTracker();

    public static void init(Context context, String channel) {
        PrefsUtil.putValue(context, "channel", channel);
    }

    /**
     * Collects the device info in the background.
     */
    public static void postInit(Context context) {
        TaskPool.getInstance().execute(new ReportTask(context.getApplicationContext()));
    }

    public static void onPageStart(Activity activity) {
        String page = activity.getClass().getName();
        pageTracker.recordPageStart(activity, 0, page, page, activity.hashCode(), null);
        pageTracker.setCurrentPage(page);
    }

    public static void onPageEnd(Activity activity) {
        pageTracker.recordPageEnd(activity, null, 0, null, activity.hashCode(), null, null);
        pageTracker.saveState();
    }

    /**
     * Uploads the finished pages. A null context does nothing.
     */
    public static void pageEnd(Context context) {
        if (context == null) {
            return;
        }
        pageTracker.upload();
    }
}
