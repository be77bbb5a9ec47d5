/*
 * Play button on the main screen. When levelCount is at least CrosswordData.clues.length, the
 * game-over dialog is shown; otherwise the Game activity starts with a slide-in. Example: with 3
 * clues, levelCount 0 to 2 opens Game, and 3 shows the dialog.
 */
package com.sylabex.app.asahotak.activity;

import android.content.Intent;
import android.view.View;

import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.tekateki.R;

class MainPlayClickListener implements View.OnClickListener {
    final Main owner;

    MainPlayClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        if (this.owner.levelCount >= CrosswordData.clues.length)
            this.owner.showGameOverDialog();
        else {
            this.owner.startActivity(new Intent(this.owner, Game.class));
            this.owner.overridePendingTransition(R.anim.slide_in, R.anim.none);
        }
    }
}
