/*
 * Toggles sound for the main screen: flips the activity's soundOn flag, swaps the button icon to
 * match, and saves the new value under "sound_status" through Prefs.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;
import android.widget.ImageButton;

import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

class MainSoundToggleListener implements View.OnClickListener {

    final Main activity;
    final ImageButton button;

    MainSoundToggleListener(Main paramMain, ImageButton paramImageButton) {
        this.activity = paramMain;
        this.button = paramImageButton;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.playSound(0);
        if (this.activity.soundOn) {
            this.activity.soundOn = false;
            this.button.setImageResource(R.drawable.ic_sound_off);
        } else {
            this.activity.soundOn = true;
            this.button.setImageResource(R.drawable.ic_sound_on);
        }
        // The value is saved after the flip, so the stored setting always matches the icon that
        // was just set.
        Prefs.write(this.activity.getApplicationContext(), "sound_status", this.activity.soundOn);
    }
}
