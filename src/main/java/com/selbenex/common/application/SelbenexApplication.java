package com.selbenex.common.application;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.selbenex.common.controllers.FirePerformance;
import com.selbenex.common.controllers.RemoteCrashReporter;
import com.selbenex.common.injection.ActivityModule;
import com.selbenex.common.injection.Api15Module;
import com.selbenex.common.injection.Api19Module;
import com.selbenex.common.injection.Api21Module;
import com.selbenex.common.injection.Api23Module;
import com.selbenex.common.injection.Api26Module;
import com.selbenex.common.injection.ApplicationModule;
import com.selbenex.common.injection.FlavorModule;
import com.selbenex.common.injection.InteractorModule;
import com.selbenex.common.injection.NetworkingModule;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.FlowUp;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.common.utils.LeakWatcher;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Holds the base Dagger graph and an optional activity-scoped one; inject, get and getGraph prefer
 * the activity graph while it is set.
 */
public class SelbenexApplication extends MultiDexApplication {
  static {
    // Runs once when the class loads, before onCreate, so vector resources are enabled before any
    // view inflates.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  ObjectGraph objectGraph;
  ObjectGraph activityDecoratedGraph; // Set while an activity add-on is enabled

  @Inject LeakWatcher leakWatcher;
  @Inject Logger logger;
  @Inject Analytics analytics;
  @Inject FlowUp flowUp;
  @Inject Metrics metrics;
  @Inject FirePerformance firePerformance;

  @Override public void onCreate() {
    super.onCreate();

    // Initialize Crashlytics as first service
    initializeCrashlytics();

    // Register time at which application onCreate started
    long tInitGraph = System.currentTimeMillis();

    // Create the object graph for injections
    objectGraph = initializeGraph();

    // Register time at which graph finished initializing and starting injection
    long tInjection = System.currentTimeMillis();

    // Inject dependencies into Application
    objectGraph.inject(this);

    // Metrics is usable only after injection; the cold boot start is taken before the graph was
    // built, so crash reporter setup is not counted.
    metrics.setColdBootT0(tInitGraph);
    // Each call logs a step and returns its end time for the next one. Example: graph start 1000,
    // injection start 1250 logs 250, and injection is timed from 1250.
    long tCounter = logPerformance("application.init.graph", tInitGraph, tInjection);
    tCounter = logPerformance("application.init.injection", tCounter);

    // Initialize flowup
    flowUp.initialize(this);
    tCounter = logPerformance("application.init.push", tCounter);

    // Initialize leak watcher
    leakWatcher.initialize(this);
    tCounter = logPerformance("application.init.leaks", tCounter);

    logPerformance("application.init.tapstream", tCounter);

    // Total time since the graph build began, covering every step above.
    logPerformance("application.init.load.time", tInitGraph);
  }

  void initializeCrashlytics() {
    RemoteCrashReporter crashReporter = new RemoteCrashReporter();
    crashReporter.initialize(this);
  }

  long logPerformance(String metric, long t0) {
    return logPerformance(metric, t0, System.currentTimeMillis());
  }

  /**
   * Returns t1 so calls chain; each metric covers the span from the previous return to now.
   */
  long logPerformance(String metric, long t0, long t1) {
    long tTime = t1 - t0;
    metrics.log(metric, tTime);
    return t1;
  }

  /** A method to build the base application object graph. */
  ObjectGraph initializeGraph() {
    return ObjectGraph.create(
        new ApplicationModule(this),
        new FlavorModule(),
        configureApiLevels(),
        new NetworkingModule(),
        new InteractorModule()
    );
  }

  /** Returns the module matching the device API level. */
  Object configureApiLevels() {
    int sdkVersion = Build.VERSION.SDK_INT;
    // Matches exact levels: 15–18 use Api15Module, 19 Api19Module, 21 Api21Module, 22–25
    // Api23Module. Any other value, 20 included, takes the default.
    switch (sdkVersion) {
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
      case Build.VERSION_CODES.JELLY_BEAN:
      case Build.VERSION_CODES.JELLY_BEAN_MR1:
      case Build.VERSION_CODES.JELLY_BEAN_MR2:
        return new Api15Module();
      case Build.VERSION_CODES.KITKAT:
        return new Api19Module();
      case Build.VERSION_CODES.LOLLIPOP:
        return new Api21Module();
      case Build.VERSION_CODES.LOLLIPOP_MR1:
      case 23:
      case 24:
      case 25:
        return new Api23Module();
      default:
        return new Api26Module();
    }
  }

  /** Inject the supplied {@code object} using the activity-scoped object graph when present. */
  public <T> void inject(T object) {
    // The activity graph, when enabled, extends the base one, so it can also supply base bindings.
    ObjectGraph graph = activityDecoratedGraph == null ? objectGraph : activityDecoratedGraph;
    graph.inject(object);
  }

  /** Get a class from the activity-scoped object graph when present. */
  public <T> T get(Class<T> clazz) {
    ObjectGraph graph = activityDecoratedGraph == null ? objectGraph : activityDecoratedGraph;
    return graph.get(clazz);
  }

  /** Return the activity-scoped object graph when present, the base graph otherwise. */
  public ObjectGraph getGraph() {
    return activityDecoratedGraph == null ? objectGraph : activityDecoratedGraph;
  }

  public void enableActivityAddOn(AppCompatActivity activity) {
    // Builds a child graph over the base one and replaces any earlier child, so only one activity
    // add-on is active at a time.
    activityDecoratedGraph = objectGraph.plus(new ActivityModule(activity));
  }

  public void disableActivityAddOn() {
    // After this, inject, get and getGraph fall back to the base graph.
    activityDecoratedGraph = null;
  }
}
