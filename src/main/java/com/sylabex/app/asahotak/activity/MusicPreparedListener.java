/*
 * Starts playback as soon as the media player finishes preparing; it pairs with
 * MusicCompletionListener, which releases the player at the end.
 */
package com.sylabex.app.asahotak.activity;

import android.media.MediaPlayer;

class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    final GameBaseActivity owner;

    MusicPreparedListener(GameBaseActivity paramActivity) {
        this.owner = paramActivity;
    }

    @Override
    public void onPrepared(MediaPlayer paramMediaPlayer) {
        paramMediaPlayer.start();
    }
}
