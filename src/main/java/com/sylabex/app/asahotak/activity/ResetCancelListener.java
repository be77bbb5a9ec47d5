/*
 * "Tidak" button of the reset dialog built by ResetClickListener; it cancels the dialog and leaves
 * all saved progress untouched.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final ResetClickListener owner;

    ResetCancelListener(ResetClickListener paramResetClickListener) {
        this.owner = paramResetClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.cancel();
    }
}
