/*
 * Drives a maintenance screen that opens in a no-connection error state with a retry button. A
 * retry shows progress, then either starts an asynchronous version check on the shared bus or
 * shows the error again. The CheckVersionResponse comes back through onEventMainThread and is
 * passed on to CheckVersionHandler. Every bind, which registers on the bus and attaches the error
 * helper, should be paired with a release that undoes both.
 */
package com.selbenex.maintenance.views;

import android.accounts.AccountManager;
import android.content.res.Resources;
import android.view.View;

import com.selbenex.R;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.CheckVersionHandler;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.responses.CheckVersionResponse;
import com.selbenex.usecases.system.CheckVersion;

public class MaintenanceView {

    final Resources resources;
    final AccountManager accountManager;
    final Bus bus;
    final CheckVersion checkVersion;
    final CheckVersionHandler checkVersionHandler;
    final ErrorHelperView errorHelperView;

    public MaintenanceView(Resources resources, AccountManager accountManager, Bus bus,
                           CheckVersion checkVersion, CheckVersionHandler checkVersionHandler, ErrorHelperView errorHelperView) {
        this.resources = resources;
        this.accountManager = accountManager;
        this.bus = bus;
        this.checkVersion = checkVersion;
        this.checkVersionHandler = checkVersionHandler;
        this.errorHelperView = errorHelperView;
    }

    public void bind(View view) {
        // Registers this view before any retry can pass the same bus to checkVersion.async, so
        // this view is listening through onEventMainThread.
        bus.register(this);
        errorHelperView.bind(new View(view.getContext()), view);
        // The screen always starts in the error state, straight after binding.
        showError();
    }

    public void showError() {
        errorHelperView.showError(new ErrorHelperView.ErrorConfiguration(resources.getString(R.string.no_connection_title),
                resources.getString(R.string.no_connection_message),
                R.drawable.ic_maintenance,
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Shows progress first. Every branch after it either starts the async
                        // check or calls showError, which puts the error configuration back in
                        // place of the progress.
                        errorHelperView.showProgress();
                        try {
                            // Continues only when at least one account of this type exists. With
                            // zero accounts the length is 0, so the error is shown again.
                            if (accountManager.getAccountsByType("com.selbenex.system").length > 0) {
                                // No follow-up happens here; the outcome arrives later as a
                                // CheckVersionResponse event.
                                checkVersion.async(bus, false);
                            } else {
                                MaintenanceView.this.showError();
                            }
                        } catch (SecurityException e) {
                            // Without access to the accounts the version check is skipped
                            MaintenanceView.this.showError();
                        }
                    }
                }), false);
    }

    /**
     * Undoes bind: unregisters from the bus and releases the error helper. It should be called
     * once for each bind.
     */
    public void release() {
        bus.unregister(this);
        errorHelperView.release();
    }

    public void onEventMainThread(CheckVersionResponse event) {
        // Passes on the response's down flag, latest version code, latest version name and forced
        // flag, in the order handleVersionUpdate takes them.
        checkVersionHandler.handleVersionUpdate(event.isDown(), event.getLatestVersion(), event.getLatestVersionName(), event.isForced());
    }

}
