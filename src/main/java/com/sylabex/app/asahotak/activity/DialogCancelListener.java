package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final GameBaseActivity owner;

    DialogCancelListener(GameBaseActivity paramGame) {
        this.owner = paramGame;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.cancel();
    }
}
