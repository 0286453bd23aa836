/*
 * Part of the Google Analytics stand-in (see GoogleAnalytics): a hit is the tracker's own fields
 * with the hit's fields over them, written to the device log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();
    private final Logger logger;

    Tracker(String trackingId, Logger logger) {
        this.logger = logger;
        fields.put("&tid", trackingId);
    }

    /**
     * Only records a field here; the library also installs a handler that reports uncaught
     * exceptions.
     */
    public void enableExceptionReporting(boolean enable) {
        fields.put("&exr", enable ? "1" : "0");
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        fields.put("&ate", enable ? "1" : "0");
    }

    public void enableAutoActivityTracking(boolean enable) {
        fields.put("&aat", enable ? "1" : "0");
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        if (logger.getLogLevel() <= Log.DEBUG) Log.d("GAv4", "Hit: " + hit);
    }
}
