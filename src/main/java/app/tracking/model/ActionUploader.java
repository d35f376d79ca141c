/*
 * Flattens one action into a JSON object and sends its text through ReportSender. Report fields go
 * under fixed keys. The record's tag and times are added only when a record is given. The
 * ParamBundle is copied entry by entry into a nested params object. If building the JSON throws,
 * the error is logged and nothing is sent.
 */
package app.tracking.model;

import android.content.Context;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.android.ReportSender;
import com.hmt.analytics.util.ParamBundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Turns an action into one report and hands it to the sender.
 */
public class ActionUploader {

    private static final String TAG = "ActionUploader";

    public static void upload(Context context, ReportData report, ParamBundle data, String userAct, ActionRecord record, JSONObject extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("act_name", report.actionName);
            json.put("act_count", report.count);
            json.put("app_key", report.appKey);
            json.put("activity", report.pageName);
            json.put("network", report.networkInfo);
            json.put("location", report.locationInfo);
            json.put("UACT", userAct);
            if (record != null) {
                json.put("act_tag", record.actionTag);
                json.put("start_time", record.startTime);
                json.put("end_time", record.endTime);
            }
            // A null bundle leaves out the params key entirely instead of writing an empty object.
            if (data != null) {
                JSONObject params = new JSONObject();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
                json.put("params", params);
            }
            // In org.json, putting a null value removes the key, so a null extra (or a null
            // userAct above) leaves no field behind.
            json.put("extra", extra);
        } catch (JSONException e) {
            LogUtil.log(TAG, e.getMessage());
            return;
        }
        ReportSender.send(json.toString());
    }
}
