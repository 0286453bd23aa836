/*
 * Part of the stand-in for com.android.billingclient:billing (see BillingClient), which no
 * registry here serves. A purchase is read from the same JSON that Play sends.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // The signature is dropped; the library keeps it for getSignature.
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    static Purchase of(String sku, String token) {
        try {
            return new Purchase(new JSONObject().put("productId", sku).put("purchaseToken", token)
                    .put("purchaseTime", System.currentTimeMillis()).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getSku() { return json.optString("productId"); }

    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }
}
