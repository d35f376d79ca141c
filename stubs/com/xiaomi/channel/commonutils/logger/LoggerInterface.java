// Stand-in for the Xiaomi push SDK's logger interface (com.xiaomi.channel.commonutils.logger), which is
// not served: the SDK hands its log lines to the app's implementation set with Logger.setLogger.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
