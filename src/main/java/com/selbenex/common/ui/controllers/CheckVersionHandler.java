/*
 * Reacts to a version check result. When the given version exceeds a fixed threshold, it either
 * navigates to an update screen or posts a notification whose tap starts
 * NotificationHandlerService with an update action. In every case it then hands devMode to the
 * fragment manager's maintenance mode.
 */
package com.selbenex.common.ui.controllers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selbenex.common.push.services.NotificationHandlerService;
import com.selbenex.common.ui.navigation.UpdateNavigator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class CheckVersionHandler {

    final Context context;
    final NotificationManagerCompat notificationManager;
    final FragmentManagerServices fragmentManager;


    @Inject
    public CheckVersionHandler(@Named("Application") final Context context,
                               final NotificationManagerCompat notificationManager, final FragmentManagerServices fragmentManager) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.fragmentManager = fragmentManager;
    }

    public void handleVersionUpdate(final boolean devMode, final int currentVersion, final String latestVersionName, final boolean forcePopUp) {
        // Newer than this build's version code
        if (currentVersion > 2003302) {
            final Intent notificationIntent = new Intent(context, NotificationHandlerService.class);
            notificationIntent.setAction("com.selbenex.UPDATE_INSTALLABLE");
            // The data URI comes from a formatted string resource with the package name
            // substituted in.
            notificationIntent.setData(Uri.parse(context.getString(2131886626, "com.selbenex")));
            notificationIntent.putExtra("category", "action");
            // The same constant serves as both the PendingIntent request code and the notification
            // id. FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent that has
            // that code.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(2131231206)
                    .setContentTitle(context.getString(2131886545))
                    .setContentText(context.getString(2131886544, latestVersionName))
                    .setColor(context.getResources().getColor(2131099957))
                    .setContentIntent(
                            PendingIntent.getService(context, 9091984, notificationIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT))
                    .setLights(Color.MAGENTA, 1000, 2000)
                    .setAutoCancel(true);
            // The style attaches itself to the builder when constructed, so the expanded text
            // applies even though the style object is not kept.
            new NotificationCompat.BigTextStyle(builder).setBigContentTitle(context.getString(2131886545))
                    .bigText(context.getString(2131886543, latestVersionName));
            // With forcePopUp set, the built notification is discarded and only the navigation
            // happens.
            if (forcePopUp) {
                fragmentManager.navigate(new UpdateNavigator());
            } else {
                notificationManager.notify(9091984, builder.build());
            }
        }
        // This runs even when the version is not above the threshold, so maintenance mode follows
        // devMode on every call.
        fragmentManager.setMaintenanceMode(devMode);
    }

}
