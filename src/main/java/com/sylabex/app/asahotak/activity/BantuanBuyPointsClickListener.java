package com.sylabex.app.asahotak.activity;

import android.view.View;

class BantuanBuyPointsClickListener implements View.OnClickListener {
    final Bantuan owner;

    BantuanBuyPointsClickListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onClick(View paramView) {
        if (this.owner.billingHelper != null)
            this.owner.buyPoints();
    }
}
