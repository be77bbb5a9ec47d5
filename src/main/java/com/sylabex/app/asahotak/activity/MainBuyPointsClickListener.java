package com.sylabex.app.asahotak.activity;

import android.view.View;

class MainBuyPointsClickListener implements View.OnClickListener {
    final Main owner;

    MainBuyPointsClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        if (this.owner.billingHelper != null) {
            this.owner.playSound(0);
            this.owner.buyPoints();
        }
    }
}
