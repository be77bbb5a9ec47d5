/*
 * Interstitial ad listener that closes the activity only when the ad is closed, using the
 * slide-out transition; load success and load failure are both ignored, so neither closes the
 * activity here.
 */
package com.sylabex.app.asahotak.activity;

import com.google.android.gms.ads.AdListener;
import com.sylabex.app.tekateki.R;

class InterstitialFinishListener extends AdListener {
    final GameBaseActivity owner;

    InterstitialFinishListener(GameBaseActivity paramActivity) {
        this.owner = paramActivity;
    }

    @Override
    public void onAdFailedToLoad(int paramInt) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        this.owner.finish();
        this.owner.overridePendingTransition(R.anim.none, R.anim.slide_out);
    }
}
