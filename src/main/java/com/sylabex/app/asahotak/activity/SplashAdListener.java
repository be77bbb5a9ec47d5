package com.sylabex.app.asahotak.activity;

import android.content.Intent;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
    final Splash owner;

    SplashAdListener(Splash paramSplash) {
        this.owner = paramSplash;
    }

    @Override
    public void a(int paramInt) {
        Thread splashDelayThread = new Thread(this.owner);
        splashDelayThread.start();
    }

    @Override
    public void e() {
        Thread localThread = new Thread(this.owner);
        localThread.start();
    }

    @Override
    public void a() {
        Intent localIntent = new Intent(this.owner, Main.class);
        this.owner.startActivity(localIntent);
        this.owner.finish();
    }
}
