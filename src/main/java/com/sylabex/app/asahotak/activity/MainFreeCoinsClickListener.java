package com.sylabex.app.asahotak.activity;

import android.view.View;

class MainFreeCoinsClickListener implements View.OnClickListener {
    final Main owner;

    MainFreeCoinsClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        this.owner.loadRewardedAd();
    }
}
