/*
 * First step of the help screen's billing chain: once setup succeeds, it requests the inventory,
 * which BantuanInventoryListener then uses to set the ad preference and consume purchases.
 */
package com.sylabex.app.asahotak.activity;

import com.sylabex.app.asahotak.puzzle.BillingHelper.BillingException;
import com.sylabex.app.asahotak.puzzle.BillingHelper.SetupListener;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class BantuanSetupListener implements SetupListener {
    final Bantuan owner;

    BantuanSetupListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onSetupFinished(BillingResult paramResult) {
        if (!paramResult.isSuccess()) {
            return;
        }
        // Setup can finish after billingHelper has become null; calling queryInventoryAsync then
        // would throw a NullPointerException.
        if (this.owner.billingHelper == null) {
            return;
        }
        try {
            this.owner.billingHelper.queryInventoryAsync(new BantuanInventoryListener(this));
        } catch (BillingException e) {
            // A failed query is only logged, so no purchases are consumed or rewarded on this run.
            e.printStackTrace();
        }
    }
}
