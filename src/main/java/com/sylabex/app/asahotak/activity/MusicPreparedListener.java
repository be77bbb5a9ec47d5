package com.sylabex.app.asahotak.activity;

import android.media.MediaPlayer;

class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    final GameBaseActivity owner;

    MusicPreparedListener(GameBaseActivity paramGame) {
        this.owner = paramGame;
    }

    @Override
    public void onPrepared(MediaPlayer paramMediaPlayer) {
        paramMediaPlayer.start();
    }
}
