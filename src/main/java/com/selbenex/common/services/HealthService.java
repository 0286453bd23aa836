package com.selbenex.common.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selbenex.common.syncadapter.HealthSyncAdapter;

/**
 * Service exposing the binder of the {@link HealthSyncAdapter}
 */
public class HealthService extends Service {

    /**
     * Guards the one-time creation of the adapter, which is shared by every instance of this
     * service.
     */
    private static final    Object   sSyncAdapterLock = new Object();
    //Keep the sync adapter as a static field
    private static          HealthSyncAdapter sSyncAdapter = null;

    @Override
    public void onCreate() {
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                // Built at most once per process, with the application context so it does not hold
                // on to this service.
                sSyncAdapter = new HealthSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android calls onCreate before onBind, so the adapter is already set here.
        return sSyncAdapter.getSyncAdapterBinder();
    }


}
