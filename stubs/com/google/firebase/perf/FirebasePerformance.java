/*
 * Stand-in for com.google.firebase:firebase-perf, which no registry here serves. Traces are timed
 * here and their durations written to the device log instead of being sent to Firebase.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance instance = new FirebasePerformance();
    private boolean enabled = true;

    public static FirebasePerformance getInstance() {
        return instance;
    }

    public boolean isPerformanceCollectionEnabled() {
        return enabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        enabled = enable;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName, this);
    }
}
