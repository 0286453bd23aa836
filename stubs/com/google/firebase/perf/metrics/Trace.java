/*
 * Part of the stand-in for com.google.firebase:firebase-perf (see FirebasePerformance): a trace
 * measures the time from start to stop and logs it while collection is enabled.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

public class Trace {

    private final String name;
    private final FirebasePerformance performance;
    private long startedAt = -1;

    public Trace(String name, FirebasePerformance performance) {
        this.name = name;
        this.performance = performance;
    }

    public void start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        if (performance.isPerformanceCollectionEnabled()) Log.d("FirebasePerf", "Trace " + name + ": " + duration + " ms");
    }
}
