package com.sylabex.app.asahotak.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash owner;

    SplashAdListener(Splash paramSplash) {
        this.owner = paramSplash;
    }

    @Override
    public void onAdFailedToLoad(int paramInt) {
        Thread splashDelayThread = new Thread(this.owner);
        splashDelayThread.start();
    }

    @Override
    public void onAdLoaded() {
        Thread localThread = new Thread(this.owner);
        localThread.start();
    }

    @Override
    public void onAdClosed() {
        Intent localIntent = new Intent(this.owner, Main.class);
        this.owner.startActivity(localIntent);
        this.owner.finish();
    }
}
