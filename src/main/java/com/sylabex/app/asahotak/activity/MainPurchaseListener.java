package com.sylabex.app.asahotak.activity;

import com.sylabex.app.asahotak.puzzle.BillingHelper.PurchaseCallback;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class MainPurchaseListener implements PurchaseCallback {
    final Main owner;

    MainPurchaseListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onPurchaseFinished(BillingResult paramResult, BillingPurchase paramPurchase) {
        if (this.owner.billingHelper == null) {
            return;
        }
        if (paramResult.isFailure()) {
            return;
        }
        if (paramPurchase.getSku().equalsIgnoreCase(this.owner.pointsSku))
            this.owner.grantCoins();
    }
}
