package com.sylabex.app.asahotak.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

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
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_green);
        Button btnNo = alertDialog.getButton(-2);
        btnNo.setTextColor(-256);
        Button btnYes = alertDialog.getButton(-1);
        btnYes.setTextColor(-256);
    }
}
