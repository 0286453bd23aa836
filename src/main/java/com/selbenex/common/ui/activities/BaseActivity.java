/*
 * Abstract activity base that logs each lifecycle callback under one tag, lets the application
 * attach add-ons to it and inject its fields in onCreate, and hands itself to the injected watcher
 * once destroyed. Subclasses inherit this order, so injected fields are usable only after onCreate
 * has run.
 */
package com.selbenex.common.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.utils.LeakWatcher;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Package-private so the inject adapter in this package can assign it; it stays null until the
     * application's inject call in onCreate, so nothing may use it before then.
     */
    @Inject LeakWatcher watcher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Lifecycle - Act", "MainActivity onCreate");
        ((SelbenexApplication) getApplication()).enableActivityAddOn(this);
        ((SelbenexApplication) getApplication()).inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("Lifecycle - Act", "MainActivity onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Lifecycle - Act", "MainActivity onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("Lifecycle - Act", "MainActivity onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Lifecycle - Act", "MainActivity onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("Lifecycle - Act", "MainActivity onDestroy");
        // Runs after super.onDestroy, so the watcher receives the activity only after the
        // framework's destroy steps have completed.
        watcher.watch(this);
    }
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(callback);
    }
}
