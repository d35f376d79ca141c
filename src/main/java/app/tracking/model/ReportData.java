package app.tracking.model;

import android.content.Context;

import com.hmt.analytics.android.LogUtil;

/**
 * One event report: the action, its count, and where it happened.
 */
public class ReportData {

    public String actionName;
    public String count;
    public String appKey;
    public String pageName;
    public String networkInfo;
    public String locationInfo;

    public ReportData(String actionName, String count, String appKey, String pageName, String networkInfo, String locationInfo) {
        this.actionName = actionName;
        this.count = count;
        this.appKey = appKey;
        this.pageName = pageName;
        this.networkInfo = networkInfo;
        this.locationInfo = locationInfo;
    }

    /**
     * No page; app key, network and location are read from the context.
     */
    public ReportData(String actionName, String count, Context context) {
        this(actionName, count, LogUtil.getAppKey(), null, LogUtil.getNetworkInfo(context), LogUtil.getLocationInfo(context));
    }
}
