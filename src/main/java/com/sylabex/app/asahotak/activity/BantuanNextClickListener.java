/*
 * Moves the help screen to the next page on click; the click is ignored while the owner's billing
 * helper is null.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class BantuanNextClickListener implements View.OnClickListener {
    final Bantuan owner;

    BantuanNextClickListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onClick(View paramView) {
        if (this.owner.billingHelper != null)
            this.owner.goToNextPage();
    }
}
