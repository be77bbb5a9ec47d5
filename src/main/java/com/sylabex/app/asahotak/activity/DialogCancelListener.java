/*
 * Negative dialog button handler that only cancels the dialog, which also triggers any cancel
 * listener set on it, leaving the activity as it is.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final GameBaseActivity owner;

    DialogCancelListener(GameBaseActivity paramActivity) {
        this.owner = paramActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.cancel();
    }
}
