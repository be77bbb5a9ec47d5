/*
 * Opens the leaderboard named by R.string.leaderboard_id through the main screen's games client,
 * with request code 0. Any exception while building or starting the intent is caught: its stack
 * trace is logged and a connection message is shown instead of crashing.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

import com.google.android.gms.games.Games;
import com.sylabex.app.tekateki.R;

class MainLeaderboardClickListener implements View.OnClickListener {
    final Main owner;

    MainLeaderboardClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        try {
            this.owner.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.owner.gamesClient, this.owner.getString(R.string.leaderboard_id)), 0);
        } catch (Exception e) {
            e.printStackTrace();
            owner.showMessage("Koneksi internet tidak tersedia");
        }
    }
}
