/*
 * Dialog button handler that calls Game.skipLevel with the game and button fields of its
 * SkipLevelClickListener, then cancels the dialog; skipLevel itself checks the coins and may
 * finish the activity.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class LevelJumpConfirmListener implements DialogInterface.OnClickListener
{
	final SkipLevelClickListener levelJumpListener;
	
     LevelJumpConfirmListener(SkipLevelClickListener levelJumpListener) 
     {
    	 this.levelJumpListener = levelJumpListener;
     }
	 
     @Override
     public void onClick(DialogInterface dialog, int which) 
     {
    	 levelJumpListener.game.skipLevel(levelJumpListener.button);
         dialog.cancel();
     }
	 
}
