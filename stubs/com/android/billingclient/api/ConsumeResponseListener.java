/*
 * Part of the stand-in for com.android.billingclient:billing (see BillingClient), which no
 * registry here serves.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(@BillingClient.BillingResponse int responseCode, String purchaseToken);
}
