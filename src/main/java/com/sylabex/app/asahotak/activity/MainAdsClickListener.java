/*
 * Remove-ads button on the main screen: when "showads" is still true and billingHelper is
 * non-null, it plays sound 0 and starts the remove-ads purchase; otherwise the click does nothing,
 * not even the sound.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class MainAdsClickListener
        implements View.OnClickListener {
    final Main owner;

    MainAdsClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        if ((this.owner.readBooleanPref(this.owner, "showads", true)) && (this.owner.billingHelper != null)) {
            this.owner.playSound(0);
            this.owner.buyRemoveAds();
        }
    }
}
