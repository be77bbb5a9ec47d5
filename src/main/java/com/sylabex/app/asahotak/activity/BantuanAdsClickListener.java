/*
 * Starts the remove-ads purchase from the help screen on click, but only while ads are still
 * enabled and the owner's billing helper is non-null.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class BantuanAdsClickListener
        implements View.OnClickListener {
    final Bantuan owner;

    BantuanAdsClickListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onClick(View paramView) {
        if ((owner.readBooleanPref(owner, "showads", true)) && (this.owner.billingHelper != null))
            this.owner.buyRemoveAds();
    }
}
