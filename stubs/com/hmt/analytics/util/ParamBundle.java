// Stands in for the HMT analytics SDK (not served here): the string params of an event.
package com.hmt.analytics.util;

import java.util.LinkedHashMap;

public class ParamBundle extends LinkedHashMap<String, String> {
}
