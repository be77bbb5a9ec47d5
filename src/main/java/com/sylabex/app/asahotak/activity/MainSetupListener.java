/*
 * Main screen's billing setup callback: after a successful setup, and while billingHelper is
 * non-null, it starts an inventory query handled by InventoryQueryListener. A failed setup ends
 * the chain silently; a BillingException from the query ends it with a stack trace.
 */
package com.sylabex.app.asahotak.activity;

import com.sylabex.app.asahotak.puzzle.BillingHelper.BillingException;
import com.sylabex.app.asahotak.puzzle.BillingHelper.SetupListener;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class MainSetupListener implements SetupListener {
    final Main owner;

    MainSetupListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onSetupFinished(BillingResult paramResult) {
        if (!paramResult.isSuccess()) {
            return;
        }
        if (this.owner.billingHelper == null) {
            return;
        }
        try {
            this.owner.billingHelper.queryInventoryAsync(new InventoryQueryListener(this));
        } catch (BillingException e) {
            e.printStackTrace();
        }
    }
}
