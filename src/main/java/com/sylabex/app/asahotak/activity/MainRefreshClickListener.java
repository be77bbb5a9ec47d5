package com.sylabex.app.asahotak.activity;

import android.view.View;

class MainRefreshClickListener implements View.OnClickListener {
    final Main owner;

    MainRefreshClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        this.owner.loadRewardedAd();
    }
}
