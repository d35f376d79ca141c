/*
 * Sends every queued report string in Constants.pendingStrings, in order. Before sending, it fills
 * the {v_id} placeholder with the visitor id resolved from the owning agent and the url, and it
 * appends the current time as a ts parameter.
 */
package app.tracking;

import android.text.TextUtils;

import com.hmt.analytics.android.Constants;
import com.hmt.analytics.android.ReportSender;

class ReportUrlTask implements Runnable {

    final AnalyticsAgent owner;
    final String url;

    ReportUrlTask(AnalyticsAgent owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        // An empty entry, or one that needs {v_id} while url is empty, ends the whole run, so the
        // entries after it are not sent either.
        for (String item : Constants.pendingStrings) {
            if (item.contains("{v_id}") && TextUtils.isEmpty(url)) {
                return;
            }
            if (TextUtils.isEmpty(item)) {
                return;
            }

            if (item.contains("{v_id}")) {
                String vid = AnalyticsAgent.resolveVisitorId(owner, url);
                // If no visitor id resolves, the placeholder is left in the sent string.
                if (!TextUtils.isEmpty(vid)) {
                    item = item.replace("{v_id}", vid);
                }
            }
            // For example, "a=1" sent when the clock reads 12345 becomes "a=1&ts=12345".
            ReportSender.send(item + "&ts=" + System.currentTimeMillis());
        }
    }
}
