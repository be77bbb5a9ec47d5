package com.sylabex.app.asahotak.activity;

import com.sylabex.app.asahotak.puzzle.BillingHelper.InventoryListener;
import com.sylabex.app.asahotak.puzzle.BillingInventory;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class InventoryQueryListener implements InventoryListener {
    final MainSetupListener owner;

    InventoryQueryListener(MainSetupListener paramMainSetupListener) {
        this.owner = paramMainSetupListener;
    }

    @Override
    public void onInventoryQueried(BillingResult paramResult, BillingInventory paramInventory) {
        if (this.owner.owner.billingHelper == null) {
            return;
        }
        if (paramResult.isFailure()) {
            return;
        }
        boolean removeAdsPurchased = paramInventory.hasPurchase(Bantuan.removeAdsSku);
        Bantuan.writeBooleanPref(this.owner.owner, "showads", !removeAdsPurchased);
    }
}
