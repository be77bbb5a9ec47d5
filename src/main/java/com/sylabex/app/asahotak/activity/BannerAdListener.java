/*
 * Keeps a banner ad view hidden unless it has loaded and the "showads" preference, which defaults
 * to true, still allows ads; a failed load always hides it.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final GameBaseActivity base;
    final AdView adView;

    BannerAdListener(GameBaseActivity paramActivity, AdView paramAdView) {
        this.base = paramActivity;
        this.adView = paramAdView;
    }

    @Override
    public void onAdFailedToLoad(int paramInt) {
        this.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Checked on every load, so turning "showads" off hides a later loaded ad even though its
        // load succeeded.
        if (base.readBooleanPref(base, "showads", true))
            this.adView.setVisibility(View.VISIBLE);
        else
            this.adView.setVisibility(View.GONE);
    }
}
