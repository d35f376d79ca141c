/*
 * Builds the report for one finished action when run by the task pool. It passes that report, with
 * the event params, timing record and extra JSON, to ActionUploader.
 */
package app.tracking.model;

import android.content.Context;
import android.text.TextUtils;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.util.ParamBundle;

import org.json.JSONObject;

class ActionReportTask implements Runnable {

    final ActionTracker tracker;
    final String pageName;
    final String actionName;
    final Context context;
    final ParamBundle eventData;
    final ActionRecord record;
    final JSONObject extraJson;

    ActionReportTask(ActionTracker tracker, String pageName, String actionName, Context context, ParamBundle eventData, ActionRecord record, JSONObject extraJson) {
        this.tracker = tracker;
        this.pageName = pageName;
        this.actionName = actionName;
        this.context = context;
        this.eventData = eventData;
        this.record = record;
        this.extraJson = extraJson;
    }

    @Override
    public void run() {
        // With a page name, the report is filled from the app key, that page, and the network and
        // location info read at run time. Without one, the context-based constructor is used
        // instead.
        ReportData report = !TextUtils.isEmpty(pageName)
                ? new ReportData(actionName, "1", LogUtil.getAppKey(), pageName, LogUtil.getNetworkInfo(context), LogUtil.getLocationInfo(context))
                : new ReportData(actionName, "1", context);

        ActionUploader.upload(context, report, eventData, null, record, extraJson);
    }
}
