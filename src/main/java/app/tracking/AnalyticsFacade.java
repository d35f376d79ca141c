/*
 * Static entry points that turn action calls into analytics reports. recordAction builds a
 * ReportData from the app key, network and location read through LogUtil, then uploads it at once.
 * beginAction and endAction pass through to one ActionTracker shared by all callers, so begin and
 * end calls made through this class reach the same tracker. setAccountId only stores the id in
 * preferences.
 */
package app.tracking;

import android.content.Context;

import app.tracking.model.ActionRecord;
import app.tracking.model.ActionTracker;
import app.tracking.model.ActionUploader;
import app.tracking.model.ReportData;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.util.ParamBundle;
import com.hmt.analytics.util.PrefsUtil;

import org.json.JSONObject;

/**
 * Static entry points for action events (used by the JS bridge).
 */
public class AnalyticsFacade {

    private static final ActionTracker actionTracker = new ActionTracker();

    /**
     * Reports one action that happened count times on the given page.
     */
    public static void recordAction(Context context, String actionName, int count, ParamBundle data, String userAct, String pageName, JSONObject extra) {
        // The count is sent as text, so 3 becomes "3".
        ReportData report = new ReportData(actionName, String.valueOf(count), LogUtil.getAppKey(), pageName, LogUtil.getNetworkInfo(context), LogUtil.getLocationInfo(context));
        // A new ActionRecord is passed instead of null, so the uploader writes the tag and time
        // fields from that record.
        ActionUploader.upload(context, report, data, userAct, new ActionRecord(), extra);
    }

    public static void beginAction(Context context, String actionName, String userAct) {
        actionTracker.startAction(context, actionName, userAct);
    }

    public static void endAction(Context context, String actionName, String pageName, ParamBundle data, String userAct, JSONObject extra) {
        actionTracker.endAction(context, actionName, pageName, data, userAct, extra);
    }

    public static void setAccountId(Context context, String accountId) {
        PrefsUtil.putValue(context, "account_id", accountId);
    }
}
