/*
 * Broadcast receiver that hands each intent it gets to two library receivers, the campaign
 * tracking receiver first and then the install listener, passing the same context and intent to
 * both.
 */
package com.selbenex.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.GoogleApiController;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import io.branch.referral.InstallListener;

import javax.inject.Inject;

public class ReferrerReceiver extends BroadcastReceiver {

    /**
     * Both library receivers are created once per instance and reused for every broadcast this
     * instance receives.
     */
    final InstallListener           branchReceiver           = new InstallListener();
    final CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
    @Inject UserPreferences userPreferences;
    @Inject Analytics       analytics;
    @Inject
    GoogleApiController googleApiController;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        campaignTrackingReceiver.onReceive(context, intent);
        branchReceiver.onReceive(context, intent);
    }
}
