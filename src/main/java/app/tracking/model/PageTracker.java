/*
 * Times pages between a start and an end, keyed by an int page id, then holds the results in two
 * stages before sending. recordPageStart stores a JSON object with start_time under the id.
 * recordPageEnd removes that object, adds the end time, duration and params, and moves it to
 * finishedPages. saveState moves finished pages into savedPages, and upload sends each saved page
 * through ReportSender and empties the list. A page is therefore sent only after both saveState
 * and upload have run. Every method is synchronized on the tracker.
 */
package app.tracking.model;

import android.content.Context;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.android.ReportSender;
import com.hmt.analytics.util.ParamBundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Times pages from start to end and keeps the finished ones until upload.
 */
public class PageTracker {

    private static final String TAG = "PageTracker";

    private final Map<Integer, JSONObject> startedPages = new HashMap<>();
    private final List<JSONObject> finishedPages = new ArrayList<>();
    private final List<JSONObject> savedPages = new ArrayList<>();
    private String currentPage;
    private String pageParams;

    public synchronized void recordPageStart(Context context, int source, String pageName, String referPage, int pageId, String extra) {
        JSONObject page = new JSONObject();
        try {
            page.put("activity", pageName);
            page.put("refer", referPage);
            page.put("source", source);
            page.put("start_time", System.currentTimeMillis());
            page.put("extra", extra);
        } catch (JSONException e) {
            LogUtil.log(TAG, e.getMessage());
        }
        // A second start with the same id replaces the earlier one, so only the latest start is
        // timed.
        startedPages.put(pageId, page);
    }

    /**
     * An end with no matching start is ignored.
     */
    public synchronized void recordPageEnd(Context context, ParamBundle data, int source, String userAct, int pageId, String extra, JSONObject appExtra) {
        // Because the entry is removed here, a repeated end for the same id finds nothing and is
        // ignored.
        JSONObject page = startedPages.remove(pageId);
        if (page == null) {
            LogUtil.log(TAG, "page end : page is not started");
            return;
        }
        try {
            page.put("end_time", System.currentTimeMillis());
            // Duration is end minus start in ms. For example, a page started at 10,000 and ended
            // at 13,500 gives 3,500.
            page.put("duration", page.getLong("end_time") - page.getLong("start_time"));
            // A null bundle puts null, which in org.json removes the params key.
            page.put("params", data == null ? null : new JSONObject(data));
            // pageParams holds whatever setPageParams last stored, so the same value goes on every
            // page ended after that call.
            page.put("page_params", pageParams);
            page.put("app_extra", appExtra);
        } catch (JSONException e) {
            LogUtil.log(TAG, e.getMessage());
        }
        finishedPages.add(page);
    }

    /**
     * Moves the finished pages into the store that upload sends.
     */
    public synchronized void saveState() {
        savedPages.addAll(finishedPages);
        finishedPages.clear();
    }

    public synchronized void upload() {
        for (JSONObject page : savedPages) {
            ReportSender.send(page.toString());
        }
        savedPages.clear();
    }

    public synchronized void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public synchronized void setPageParams(String pageParams) {
        this.pageParams = pageParams;
    }
}
