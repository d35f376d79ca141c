/*
 * Times named actions. startAction puts a record holding the start time into a static map that
 * every instance shares, keyed by a hash of name plus tag. endAction removes that record, stamps
 * the end time and queues an ActionReportTask on the shared task pool, so the end call must use
 * the same name and tag as the start.
 */
package app.tracking.model;

import android.content.Context;

import com.hmt.analytics.android.LogUtil;
import com.hmt.analytics.util.HashUtil;
import com.hmt.analytics.util.ParamBundle;
import com.hmt.analytics.util.TaskPool;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Description:  cache user events
 */
public class ActionTracker {
    /**
     * A concurrent map, so starts and ends arriving on different threads can add and remove
     * records without an outer lock.
     */
    private static final ConcurrentHashMap<String, ActionRecord> pendingActions =
            new ConcurrentHashMap<String, ActionRecord>();
    private static final String tag = ActionTracker.class.getSimpleName();

    public void startAction(Context ctx, String actionName, String actionTag) {
        ActionRecord record = new ActionRecord();
        record.actionName = actionName;
        record.startTime = String.valueOf(System.currentTimeMillis());
        record.actionTag = actionTag;
        String mapKey = HashUtil.hash(actionName + actionTag);
        // cache event with key
        if (pendingActions.containsKey(mapKey)) {
            LogUtil.log(tag, "action start : key is already exist");
        }
        pendingActions.put(mapKey, record);
    }

    /**
     * End action.
     *
     * @param pageName current recording page name
     * @param appcpaExtra extra data for the app event
     */

    public void endAction(Context ctx, String actId, String pageName, ParamBundle data, String userAct, JSONObject appcpaExtra) {
        String mapKey = HashUtil.hash(actId + userAct);
        ActionRecord record = pendingActions.remove(mapKey);
        // An end with no matching start is still reported, using a new record whose name, tag and
        // start time are null.
        if (record == null) {
            LogUtil.log(tag, "action end : key is not exist");
            record = new ActionRecord();
        }
        record.endTime = String.valueOf(System.currentTimeMillis());

        TaskPool.getInstance().execute(new ActionReportTask(this, pageName, actId, ctx, data, record, appcpaExtra));
    }

    /**
     * Shorter form with no page name and no extra JSON, so the report task takes the context-based
     * report path.
     */
    public void endAction(Context ctx, String actId, ParamBundle data, String userAct) {
        endAction(ctx, actId, null, data, userAct, null);
    }

}
