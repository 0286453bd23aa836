/*
 * Stand-in for com.android.billingclient:billing (Play Billing Library, 1.x API), which no registry
 * here serves. There is no Play Store here: the client connects at once and answers from PlayStore,
 * which holds only the SKU details and purchases that a test's own call put there, so everything
 * reads "not purchased" until then. Callbacks come on the main thread, as in the library.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library binds to the Play service with it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : PlayStore.skuDetails()) {
            if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        final int code = ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
        main.post(() -> responseListener.onSkuDetailsResponse(code, ready ? found : null));
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener responseListener) {
        // Consumed purchases drop out of this history, since consume removes them from PlayStore,
        // whereas Play's history keeps each SKU's latest purchase even once it is consumed.
        final List<Purchase> owned = PlayStore.purchases(skuType);
        final int code = ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
        main.post(() -> responseListener.onPurchaseHistoryResponse(code, ready ? owned : null));
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener responseListener) {
        final int code = !ready ? BillingResponse.SERVICE_DISCONNECTED
                : PlayStore.consume(purchaseToken) ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
        main.post(() -> responseListener.onConsumeResponse(code, purchaseToken));
    }

    /**
     * With no Play purchase sheet here the flow ends as if the user closed it, unless a test's
     * own call (PlayStore.acceptNextPurchase) approved this one.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return BillingResponse.SERVICE_DISCONNECTED;
        if (PlayStore.find(params.getSku(), params.getSkuType()) == null) return BillingResponse.ITEM_UNAVAILABLE;
        if (PlayStore.owns(params.getSku(), params.getSkuType())) return BillingResponse.ITEM_ALREADY_OWNED;
        final Purchase bought = PlayStore.takeApprovedPurchase(params.getSku(), params.getSkuType());
        main.post(() -> {
            if (listener == null) return;
            if (bought != null) listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(bought));
            else listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        });
        return BillingResponse.OK;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // A null listener is accepted here and purchase updates are then dropped, whereas the
            // library's build throws when no listener is set.
            return new BillingClient(listener);
        }
    }
}
