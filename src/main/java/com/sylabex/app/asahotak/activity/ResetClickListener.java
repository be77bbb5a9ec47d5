/*
 * Reset button on the main screen: plays sound 0 and shows a confirm dialog whose "Ya" button runs
 * ResetConfirmListener and whose "Tidak" button runs ResetCancelListener.
 */
package com.sylabex.app.asahotak.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.sylabex.app.tekateki.R;

class ResetClickListener implements View.OnClickListener {
    final Main owner;

    ResetClickListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.playSound(0);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.owner);
        alertDialogBuilder.setTitle("Ulangi dari awal?");
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage("Klik 'Ya' jika ingin ulangi dari awal");
        alertDialogBuilder.setPositiveButton("Ya", new ResetConfirmListener(this));
        alertDialogBuilder.setNegativeButton("Tidak", new ResetCancelListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Touching outside the dialog cannot dismiss it, so the user must pick one of the two
        // buttons or press back.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The window background and button colours are set after show(), because
        // AlertDialog.getButton returns null until the dialog has been shown.
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_green);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.YELLOW);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.YELLOW);
    }
}
