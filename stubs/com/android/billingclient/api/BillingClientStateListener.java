/*
 * Part of the stand-in for com.android.billingclient:billing (see BillingClient), which no
 * registry here serves.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
