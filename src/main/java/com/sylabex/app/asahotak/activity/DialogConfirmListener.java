/*
 * Positive dialog button handler: dismisses the dialog first, then hands closing the activity to
 * finishWithAdIfEnabled on the owner.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final GameBaseActivity owner;

    DialogConfirmListener(GameBaseActivity paramActivity) {
        this.owner = paramActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.dismiss();
        this.owner.finishWithAdIfEnabled();
    }
}
