/*
 * Back button for the help screen: plays sound 0, finishes the activity, then overrides the exit
 * transition so the screen slides out with no incoming animation.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

import com.sylabex.app.tekateki.R;

class BantuanBackClickListener implements View.OnClickListener {
    final Bantuan owner;

    BantuanBackClickListener(Bantuan paramBantuan) {
        this.owner = paramBantuan;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        this.owner.finish();
        this.owner.overridePendingTransition(R.anim.none, R.anim.slide_out);
    }
}
