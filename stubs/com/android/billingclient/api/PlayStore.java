/*
 * Part of the stand-in for com.android.billingclient:billing (see BillingClient): the in-memory
 * store that the stand-in client answers from. It starts empty; only a test's own call adds SKU
 * details, records a purchase or approves the next billing flow.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {

    private static final List<SkuDetails> details = new ArrayList<>();
    private static final Map<Purchase, String> purchases = new LinkedHashMap<>();
    private static boolean acceptNext;

    private PlayStore() {}

    public static synchronized void addSkuDetails(SkuDetails skuDetails) {
        details.add(skuDetails);
    }

    /** Records a purchase of sku, of the given SkuType, as if the user had bought it. */
    public static synchronized Purchase buy(String sku, String skuType) {
        Purchase purchase = Purchase.of(sku, UUID.randomUUID().toString());
        purchases.put(purchase, skuType);
        return purchase;
    }

    /** Lets the next billing flow for a known SKU end in a purchase. */
    public static synchronized void acceptNextPurchase() {
        acceptNext = true;
    }

    public static synchronized void reset() {
        details.clear();
        purchases.clear();
        acceptNext = false;
    }

    static synchronized List<SkuDetails> skuDetails() {
        return new ArrayList<>(details);
    }

    static synchronized SkuDetails find(String sku, String skuType) {
        for (SkuDetails d : details) if (d.getSku().equals(sku) && d.getType().equals(skuType)) return d;
        return null;
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<Purchase, String> e : purchases.entrySet()) if (e.getValue().equals(skuType)) found.add(e.getKey());
        return found;
    }

    static synchronized boolean owns(String sku, String skuType) {
        for (Purchase p : purchases(skuType)) if (p.getSku().equals(sku)) return true;
        return false;
    }

    static synchronized boolean consume(String token) {
        for (Purchase p : purchases.keySet()) {
            if (p.getPurchaseToken().equals(token)) {
                purchases.remove(p);
                return true;
            }
        }
        return false;
    }

    static synchronized Purchase takeApprovedPurchase(String sku, String skuType) {
        if (!acceptNext) return null;
        acceptNext = false;
        return buy(sku, skuType);
    }
}
