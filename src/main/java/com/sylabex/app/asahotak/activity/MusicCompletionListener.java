/*
 * Releases the media player as soon as playback ends, so that player cannot be started again and a
 * new one is needed for each play.
 */
package com.sylabex.app.asahotak.activity;

import android.media.MediaPlayer;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final GameBaseActivity owner;

    MusicCompletionListener(GameBaseActivity paramActivity) {
        this.owner = paramActivity;
    }

    @Override
    public void onCompletion(MediaPlayer paramMediaPlayer) {
        paramMediaPlayer.release();
    }
}
