package com.sylabex.app.asahotak.activity;

import com.sylabex.app.tekateki.R;

class InterstitialFinishListener extends com.google.android.gms.ads.a_2 {
    final GameBaseActivity owner;

    InterstitialFinishListener(GameBaseActivity paramGame) {
        this.owner = paramGame;
    }

    @Override
    public void a(int paramInt) {
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        this.owner.finish();
        this.owner.overridePendingTransition(R.anim.none, R.anim.slide_out);
    }
}
