/*
 * Sync adapter that runs the version check use case on each sync and passes the reported state to
 * a handler. Both collaborators are injected in the constructor, before the framework can call
 * onPerformSync. The static check() builds the extras for requesting such a sync on demand.
 */
package com.selbenex.common.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import arrow.core.Either;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.ui.controllers.CheckVersionHandler;
import com.selbenex.errors.CheckVersionError;
import com.selbenex.responses.CheckVersionResponse;
import com.selbenex.usecases.system.CheckVersion;

import javax.inject.Inject;

/**
 * Sync adapter checking the status of the app version
 */
public class HealthSyncAdapter extends AbstractThreadedSyncAdapter {


    @Inject
    CheckVersion checkVersion;

    @Inject
    CheckVersionHandler checkVersionHandler;

    public HealthSyncAdapter(Context context, boolean autoInitialize) {
        // The last argument turns off parallel syncs, so the framework runs one sync at a time for
        // this adapter, even across accounts.
        super(context, autoInitialize, false);
        ((SelbenexApplication) context.getApplicationContext()).inject(this);
    }

    public static Bundle check() {
        Bundle action = new Bundle();
        action.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        action.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        return action;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
            SyncResult syncResult) {
        // A Left result is dropped: the handler is not called and syncResult stays unchanged.
        Either<CheckVersionError, CheckVersionResponse> response = checkVersion.execute(false);

        if (response instanceof Either.Right) {
            CheckVersionResponse result = ((Either.Right<CheckVersionResponse>) response).getB();

            checkVersionHandler.handleVersionUpdate(result.isDown(), result.getLatestVersion(),
                    result.getLatestVersionName(), result.isForced());

            // A down server counts as an I/O error, which the sync framework treats as a soft
            // error it can retry later. A server that is up clears the count.
            if (result.isDown()) {
                syncResult.stats.numIoExceptions++;
            } else {
                syncResult.stats.numIoExceptions = 0;
            }
        }
    }
}
