/*
 * Holds the RefWatcher that LeakCanary.install returns and forwards objects to it to be watched
 * for leaks. initialize must run before any watch call, because the watcher field stays null until
 * then.
 */
package com.selbenex.common.utils;

import android.app.Activity;
import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Leak Finder Canary Wrapper
 */

@Singleton
public class LeakWatcher {

    RefWatcher watcher;

    @Inject
    public LeakWatcher() {}

    public void initialize(Application application) {
        watcher = LeakCanary.install(application);
    }

    public void watch(Activity activityInstance) {
        watcher.watch(activityInstance);
    }

    public void watch(Object object){
        watcher.watch(object);
    }

}
