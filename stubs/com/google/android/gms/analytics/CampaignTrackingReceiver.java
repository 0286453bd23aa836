/*
 * Part of the Google Analytics stand-in (see GoogleAnalytics): takes the install referrer from the
 * broadcast and logs the campaign it names.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null && "com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Log.d("GAv4", "Campaign: " + referrer);
        }
    }
}
