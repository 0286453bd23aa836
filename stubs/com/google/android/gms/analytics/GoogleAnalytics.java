/*
 * Stand-in for the Google Analytics part of com.google.android.gms:play-services-analytics, whose
 * implementation (play-services-analytics-impl) no registry here serves. Nothing can be dispatched
 * from here: trackers write their hits to the device log at the logger's level.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final Logger logger = new Logger() {
        private int level = Log.WARN;

        @Override public void setLogLevel(int level) { this.level = level; }

        @Override public int getLogLevel() { return level; }
    };
    private int localDispatchPeriod = 1800;
    private boolean dryRun;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /**
     * Stored only: nothing here reads it, unlike the library, which sends queued hits at this
     * interval.
     */
    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Logger getLogger() {
        return logger;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, logger);
    }
}
