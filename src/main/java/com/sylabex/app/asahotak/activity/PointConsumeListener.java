package com.sylabex.app.asahotak.activity;

import com.sylabex.app.asahotak.puzzle.BillingHelper.ConsumeCallback;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class PointConsumeListener implements ConsumeCallback {
    final BantuanInventoryListener owner;

    PointConsumeListener(BantuanInventoryListener paramBantuanInventoryListener) {
        this.owner = paramBantuanInventoryListener;
    }

    @Override
    public void onConsumeFinished(BillingPurchase paramPurchase, BillingResult paramResult) {
        if (this.owner.owner.owner.billingHelper == null) {
            return;
        }
        if (paramResult.isSuccess()) {
            this.owner.owner.owner.grantCoins();
        }
    }
}
