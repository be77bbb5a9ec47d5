// Stand-in for the in-app billing helper: there is no store here. Setup succeeds; a purchase
// answers unpaid (a failure result) unless a test set `paid`; the inventory holds what a paid
// purchase or a test put in `owned`, and consuming a purchase takes it out.
package com.sylabex.app.asahotak.puzzle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class BillingHelper {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    /** Set only by a test's own call. */
    public static boolean paid;
    public static final Map<String, BillingPurchase> owned = new HashMap<>();

    public void startSetup(SetupListener listener) {
        listener.onSetupFinished(new BillingResult(RESULT_OK));
    }

    public void launchPurchaseFlow(Activity activity, String sku, PurchaseCallback callback, String developerPayload) {
        if (!paid) {
            callback.onPurchaseFinished(new BillingResult(RESULT_USER_CANCELED), null);
            return;
        }
        BillingPurchase purchase = new BillingPurchase(sku, developerPayload);
        owned.put(sku, purchase);
        callback.onPurchaseFinished(new BillingResult(RESULT_OK), purchase);
    }

    public void queryInventoryAsync(InventoryListener listener) throws BillingException {
        listener.onInventoryQueried(new BillingResult(RESULT_OK), new BillingInventory(new HashMap<>(owned)));
    }

    public void consumeAsync(BillingPurchase purchase, ConsumeCallback callback) throws BillingException {
        boolean wasOwned = owned.remove(purchase.getSku()) != null;
        callback.onConsumeFinished(purchase, new BillingResult(wasOwned ? RESULT_OK : RESULT_ITEM_NOT_OWNED));
    }

    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onInventoryQueried(BillingResult result, BillingInventory inventory);
    }

    public interface ConsumeCallback {
        void onConsumeFinished(BillingPurchase purchase, BillingResult result);
    }

    public interface PurchaseCallback {
        void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
    }

    public static class BillingException extends Exception {
    }
}
