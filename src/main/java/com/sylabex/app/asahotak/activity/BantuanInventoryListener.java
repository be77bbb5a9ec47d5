/*
 * Handles the inventory returned after billing setup on the help screen. It first syncs the
 * "showads" preference with whether the remove-ads SKU is owned. Then, for each of four consumable
 * SKUs that has a purchase passing verifyPurchase, it starts an asynchronous consume with its own
 * callback that grants the matching reward. The Bantuan activity is reached as owner.owner through
 * BantuanSetupListener. The consumes are started back to back without waiting for earlier ones to
 * finish.
 */
package com.sylabex.app.asahotak.activity;

import android.widget.Toast;

import com.sylabex.app.asahotak.puzzle.BillingHelper.BillingException;
import com.sylabex.app.asahotak.puzzle.BillingHelper.InventoryListener;
import com.sylabex.app.asahotak.puzzle.BillingInventory;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.BillingResult;

class BantuanInventoryListener implements InventoryListener {

    final BantuanSetupListener owner;

    BantuanInventoryListener(BantuanSetupListener paramBantuanSetupListener) {
        this.owner = paramBantuanSetupListener;
    }

    @Override
    public void onInventoryQueried(BillingResult paramResult, BillingInventory paramInventory) {
        // With no billing helper there is nothing to consume through, so the whole inventory is
        // ignored.
        if (this.owner.owner.billingHelper == null) {
            return;
        }
        // On a failed query, removeAdsPurchased and "showads" keep their previous values and
        // nothing is consumed.
        if (paramResult.isFailure()) {
            return;
        }
        // The ownership result is kept on the activity and also written to prefs, so listeners
        // that read "showads" see it too.
        this.owner.owner.removeAdsPurchased = paramInventory.hasPurchase(this.owner.owner.removeAdsSku);
        if (this.owner.owner.removeAdsPurchased) {
            Bantuan.writeBooleanPref(this.owner.owner, "showads", false);
        } else {
            Bantuan.writeBooleanPref(this.owner.owner, "showads", true);
        }
        // Mapping of SKUs to callbacks: skuOne to PointConsumeListener, skuTwo to
        // BantuanConsumeFirstListener, skuThree to BantuanConsumeSecondListener, skuFour to
        // BantuanConsumeThirdListener; changing a pairing changes which reward that purchase
        // grants.
        BillingPurchase purchase1 = paramInventory.getPurchase(this.owner.owner.skuOne);
        if (purchase1 != null) {
            // A purchase that fails verifyPurchase is left unconsumed and grants nothing.
            boolean isVerified = this.owner.owner.verifyPurchase(purchase1);
            if (isVerified) {
                try {
                    this.owner.owner.billingHelper.consumeAsync(paramInventory.getPurchase(this.owner.owner.skuOne), new PointConsumeListener(this));
                } catch (BillingException e) {
                    // A BillingException only shows a long toast with its message; the remaining
                    // SKUs are still processed because each block has its own try.
                    Toast.makeText(this.owner.owner.getApplicationContext(), "consumsy error " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
        BillingPurchase purchase2 = paramInventory.getPurchase(this.owner.owner.skuTwo);
        if (purchase2 != null) {
            boolean isVerified = this.owner.owner.verifyPurchase(purchase2);
            if (isVerified) {
                try {
                    this.owner.owner.billingHelper.consumeAsync(paramInventory.getPurchase(this.owner.owner.skuTwo), new BantuanConsumeFirstListener(this));
                } catch (BillingException e) {
                    Toast.makeText(this.owner.owner.getApplicationContext(), "consumsy error " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
        BillingPurchase purchase3 = paramInventory.getPurchase(this.owner.owner.skuThree);
        if (purchase3 != null) {
            boolean isVerified = this.owner.owner.verifyPurchase(purchase3);
            if (isVerified) {
                try {
                    this.owner.owner.billingHelper.consumeAsync(paramInventory.getPurchase(this.owner.owner.skuThree), new BantuanConsumeSecondListener(this));
                } catch (BillingException e) {
                    Toast.makeText(this.owner.owner.getApplicationContext(), "consumsy error " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
        BillingPurchase purchase4 = paramInventory.getPurchase(this.owner.owner.skuFour);
        if (purchase4 != null) {
            boolean isVerified = this.owner.owner.verifyPurchase(purchase4);
            if (isVerified) {
                try {
                    this.owner.owner.billingHelper.consumeAsync(paramInventory.getPurchase(this.owner.owner.skuFour), new BantuanConsumeThirdListener(this));
                } catch (BillingException e) {
                    Toast.makeText(this.owner.owner.getApplicationContext(), "consumsy error " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
