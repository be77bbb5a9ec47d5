/*
 * Decides where the splash goes when it runs: with "showads" true, which is the default, it calls
 * finishWithAd; otherwise it opens Main and finishes the splash directly.
 */
package com.sylabex.app.asahotak.activity;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {
    final Splash owner;

    SplashDelayRunnable(Splash paramSplash) {
        this.owner = paramSplash;
    }

    @Override
    public void run() {
        boolean showAds = this.owner.readBooleanPref(this.owner, "showads", true);
        if (showAds) {
            this.owner.finishWithAd();
        } else {
            this.owner.startActivity(new Intent(this.owner, Main.class));
            this.owner.finish();
        }
    }
}
