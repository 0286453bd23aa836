/*
 * Checks Google Play services availability through GoogleApiAvailability and reports the status to
 * Analytics. arePlayServicesAvailable only compares the result code with SUCCESS.
 * arePlayServicesAvailableRationale also records a status label and, when the user can resolve the
 * code, shows the platform's error notification.
 */
package com.selbenex.common.utils;

import android.app.Activity;
import android.content.Context;

import com.selbenex.common.interfaces.Analytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayServices {

    final Analytics analytics;

    @Inject
    public PlayServices(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     */
    public boolean arePlayServicesAvailable(Context context) {
        return getGooglePlayServicesAvailability(context) == ConnectionResult.SUCCESS;
    }

    /**
     * The single place where the status code is read; both public checks go through this
     * package-private method.
     */
    int getGooglePlayServicesAvailability(Context context){
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /**
     * Logs even on SUCCESS, recording working. The notification is skipped for SUCCESS and for any
     * code that isUserResolvableError rejects.
     */
    public void arePlayServicesAvailableRationale(Activity activity) {
        int errorCode = getGooglePlayServicesAvailability(activity);
        logErrorCode(errorCode);
        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode))
            GoogleApiAvailability.getInstance().showErrorNotification(activity, errorCode);
    }

    private void logErrorCode(int errorCode) {
        // Maps six known ConnectionResult codes to labels; any other code is logged under the
        // default label.
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                analytics.setPlayServicesStatus("missing");
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                analytics.setPlayServicesStatus("requires update");
                break;
            case ConnectionResult.SERVICE_DISABLED:
                analytics.setPlayServicesStatus("disabled");
                break;
            case ConnectionResult.SUCCESS:
                analytics.setPlayServicesStatus("working");
                break;
            case ConnectionResult.SERVICE_UPDATING:
                analytics.setPlayServicesStatus("updating");
                break;
            case ConnectionResult.SERVICE_INVALID:
                analytics.setPlayServicesStatus("invalid");
                break;
            default:
                analytics.setPlayServicesStatus("unkown");
        }
    }

}
