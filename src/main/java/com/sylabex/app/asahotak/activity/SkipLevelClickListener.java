package com.sylabex.app.asahotak.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

/**
 * Asks before skipping; LevelJumpConfirmListener skips and LevelJumpCancelListener stays.
 */
class SkipLevelClickListener implements View.OnClickListener
{
	final Game game;
	final ImageButton button;

     SkipLevelClickListener(Game game, ImageButton button) 
     {
    	 this.game = game;
    	 this.button = button;
     }
	 
     @Override
     public void onClick(View view) 
     {
		 game.playSound(0);
		 AlertDialog.Builder dialog = new AlertDialog.Builder(game);
		 dialog.setMessage("Lompat ke level berikutnya dengan " + game.skipCost + " point?");
		 dialog.setPositiveButton("Ya", new LevelJumpConfirmListener(this));
		 dialog.setNegativeButton("Tidak", new LevelJumpCancelListener(this));
		 dialog.show();
     }
	 
}
