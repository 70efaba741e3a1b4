/* Stand-in for Xiaomi push's LoggerInterface: where the push SDK would send its log lines. */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
