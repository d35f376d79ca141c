// Stands in for the HMT analytics SDK (not served here): there is no analytics server, so a
// report is only logged.
package com.hmt.analytics.android;

public class ReportSender {

    public static void send(String url) {
        LogUtil.log("ReportSender", "report " + url);
    }
}
