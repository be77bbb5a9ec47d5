/*
 * Confirm handler for the reset dialog: writes starting values, with "jumlah_level",
 * "jumlah_benar", "jumlah_salah" and "jumlah_bantuan" set to 0 and "jumlah_koin" set to 10, then
 * dismisses the dialog.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

import com.sylabex.app.asahotak.puzzle.Prefs;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetClickListener owner;

    ResetConfirmListener(ResetClickListener paramResetClickListener) {
        this.owner = paramResetClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        Prefs.write(this.owner.owner.getApplicationContext(), "jumlah_level", 0);
        Prefs.write(this.owner.owner.getApplicationContext(), "jumlah_koin", 10);
        Prefs.write(this.owner.owner.getApplicationContext(), "jumlah_benar", 0);
        Prefs.write(this.owner.owner.getApplicationContext(), "jumlah_salah", 0);
        Prefs.write(this.owner.owner.getApplicationContext(), "jumlah_bantuan", 0);
        paramDialogInterface.dismiss();
        // onResume is called directly, so Main's resume logic runs again right after the reset.
        this.owner.owner.onResume();
    }
}
