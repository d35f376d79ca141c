/*
 * Exposes methods to WebView JavaScript that each take one JSON string and turn it into action or
 * page tracking calls. Action calls go to AnalyticsFacade with an h5 source marker as extra JSON.
 * Page calls go to the given PageTracker, with the page identified by the hash of its name. Every
 * method logs and returns on empty input, and a JSON parse error is logged rather than thrown.
 */
package app.tracking.model;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.tracking.AnalyticsFacade;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.util.ParamBundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS Interface Class.
 */
public class JsBridge {

    private static final String TAG = "h";
    private PageTracker pageTracker;
    private String defaultPage;
    private Context appContext;
    private String appKey;

    /**
     * Reads stored values 0 and 1 into the default page and the app key. The default page fills in
     * when an action call's JSON has no activity. Only the application context is kept, so the
     * bridge does not hold on to the caller's context.
     */
    public JsBridge(Context context, PageTracker pageTracker) {
        this.appKey = LogUtil.getStoredValue(context, 1);
        this.defaultPage = LogUtil.getStoredValue(context, 0);
        this.appContext = context.getApplicationContext();
        this.pageTracker = pageTracker;
    }

    /**
     * Copies every key except the reserved act_name, act_count, activity and UACT, each value
     * taken as a string by optString. For example, {"act_name":"buy","price":5} yields only
     * price="5".
     */
    private ParamBundle parseParams(JSONObject jobj) {
        ParamBundle paramBundle = new ParamBundle();
        Iterator<String> ite = jobj.keys();
        while (ite.hasNext()) {
            String key = ite.next();
            String val = jobj.optString(key);
            if (!key.equals("act_name") && !key.equals("act_count") && !key.equals("activity") && !key.equals("UACT")) {
                paramBundle.put(key, val);
            }
        }
        return paramBundle;
    }

    @JavascriptInterface
    public void hmtAction(String str) {
        LogUtil.log(TAG, "js call hmtAction");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }

        // Defaults used when keys are absent: a count of 1, and an empty page that becomes the
        // default page below.
        String actName = "";
        int actCount = 1;
        String actPage = "";
        JSONObject appcpaJson = null;
        ParamBundle paramBundle = null;
        try {
            appcpaJson = new JSONObject("{\"source\": \"h5\"}");
            JSONObject jobj = new JSONObject(str);
            actName = jobj.optString("act_name");
            // has() is checked so that a missing act_count keeps 1; a present but non-numeric
            // value makes optInt return 0.
            if (jobj.has("act_count")) {
                actCount = jobj.optInt("act_count");
            }
            actPage = jobj.optString("activity");
            if (TextUtils.isEmpty(actPage)) {
                actPage = defaultPage;
            }
            paramBundle = parseParams(jobj);
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }


        // This check is still reached after a parse error. The name is then empty, so nothing is
        // recorded, and that is also the only path on which paramBundle stays null.
        if (!TextUtils.isEmpty(actName)) {
            AnalyticsFacade.recordAction(appContext, actName, actCount, paramBundle, null, actPage, appcpaJson);
        } else {
            LogUtil.log(TAG, "the actionName can't be Null");
        }
    }

    @JavascriptInterface
    public void hmtActionEnd(String str) {
        LogUtil.log(TAG, "js call hmtActionEnd");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }

        String actName = "";
        ParamBundle paramBundle = null;
        String userAct = "";
        String actPage = "";
        JSONObject appcpaJson = null;

        try {
            appcpaJson = new JSONObject("{\"source\": \"h5\"}");
            JSONObject jobj = new JSONObject(str);
            actName = jobj.optString("act_name");
            actPage = jobj.optString("activity");
            userAct = jobj.optString("UACT");
            // Unlike the page calls further down, an action end with no activity falls back to the
            // default page.
            if (TextUtils.isEmpty(actPage)) {
                actPage = defaultPage;
            }
            paramBundle = parseParams(jobj);
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }

        // Both UACT and act_name must be non-empty. act_count is not read here, but parseParams
        // still leaves it out of the params.
        if (!TextUtils.isEmpty(userAct) && !TextUtils.isEmpty(actName)) {
            AnalyticsFacade.endAction(appContext, actName, actPage, paramBundle, userAct, appcpaJson);
        } else {
            LogUtil.log(TAG, "UACT or ActionName can't be NULL");
        }

    }

    @JavascriptInterface
    public void hmtActionStart(String str) {
        LogUtil.log(TAG, "js call hmtActionStart");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }
        String actName = "";
        String userAct = "";
        // Only the name and UACT are read at start; any other keys in the JSON are ignored.
        try {
            JSONObject jobj = new JSONObject(str);
            actName = jobj.optString("act_name");
            userAct = jobj.optString("UACT");
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }
        if (!TextUtils.isEmpty(userAct) && !TextUtils.isEmpty(actName)) {
            AnalyticsFacade.beginAction(appContext, actName, userAct);
        } else {
            LogUtil.log(TAG, "UACT or ActionName can't be NULL");
        }
    }

    @JavascriptInterface
    public void hmtActivityEnd(String str) {
        LogUtil.log(TAG, "js call hmtActivityEnd");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }

        try {
            JSONObject jobj = new JSONObject(str);
            String currentPage = jobj.optString("activity");
            // An empty activity is only logged; page calls have no default-page fallback.
            if (TextUtils.isEmpty(currentPage)) {
                LogUtil.log(TAG, "js's calls page name is empty");

            } else {
                ParamBundle paramBundle = parseParams(jobj);
                JSONObject appcpaJson = new JSONObject("{\"source\": \"h5\"}");
                // The page id is the String hash of the page name, the same value hmtActivityStart
                // passes, so a start and an end for one page name share an id. After the end is
                // recorded, the tracker's state is saved and then an upload is triggered.
                pageTracker.recordPageEnd(appContext, paramBundle, 1, null, currentPage.hashCode(), null, appcpaJson);
                pageTracker.saveState();
                pageTracker.upload();
            }
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }
    }

    @JavascriptInterface
    public void hmtActivityStart(String str) {
        LogUtil.log(TAG, "js call hmtActivityStart");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }
        try {
            JSONObject jobj = new JSONObject(str);
            String currentPage = jobj.optString("activity");
            if (TextUtils.isEmpty(currentPage)) {
                LogUtil.log(TAG, "js's calls page name is empty");

            } else {
                // The stored default page is passed alongside the current page. The raw JSON
                // string, not the parsed params, is kept as the page params.
                pageTracker.recordPageStart(appContext, 1, currentPage, defaultPage, currentPage.hashCode(), null);
                pageTracker.setCurrentPage(currentPage);
                pageTracker.setPageParams(str);
            }
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }
    }

    @JavascriptInterface
    public void hmtBindAccountID(String str) {
        LogUtil.log(TAG, "js call hmtBindAccountId");
        if (TextUtils.isEmpty(str)) {
            LogUtil.log(TAG, "the input json can't be empty");
            return;
        }
        try {
            JSONObject jobj = new JSONObject(str);
            // A missing accountID gives an empty string, which is still passed on.
            String accountId = jobj.optString("accountID");
            AnalyticsFacade.setAccountId(appContext, accountId);
        } catch (JSONException e) {
            LogUtil.log(TAG, "Collected:" + e.getMessage());
        }

    }
}
