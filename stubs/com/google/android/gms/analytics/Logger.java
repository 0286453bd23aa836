/*
 * Part of the Google Analytics stand-in (see GoogleAnalytics).
 */
package com.google.android.gms.analytics;

public interface Logger {
    void setLogLevel(int level);

    int getLogLevel();
}
