/*
 * Skip button on the help screen: plays sound 0 and calls skipLevel, with no billing-helper check,
 * unlike the other buttons.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class BantuanSkipClickListener implements View.OnClickListener {
    final Bantuan owner;

    BantuanSkipClickListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        this.owner.skipLevel();
    }
}
