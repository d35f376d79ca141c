// Stands in for the HMT analytics SDK (not served here): the report URL templates waiting to be
// sent (none in this stand-in).
package com.hmt.analytics.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Constants {

    public static final List<String> pendingStrings = new CopyOnWriteArrayList<>();
}
