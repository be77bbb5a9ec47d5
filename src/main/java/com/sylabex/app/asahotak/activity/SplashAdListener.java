/*
 * Splash ad listener: whether the ad loads or fails, it starts a new thread that runs the Splash
 * activity as a Runnable; when the ad is closed, it opens Main and finishes the splash.
 */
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
        new Thread(this.owner).start();
    }

    @Override
    public void onAdLoaded() {
        new Thread(this.owner).start();
    }

    @Override
    public void onAdClosed() {
        this.owner.startActivity(new Intent(this.owner, Main.class));
        this.owner.finish();
    }
}
