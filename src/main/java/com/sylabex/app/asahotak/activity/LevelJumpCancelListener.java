/*
 * Dialog button handler that only cancels the dialog; it calls no skip, so coins and level stay as
 * they were.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class LevelJumpCancelListener implements DialogInterface.OnClickListener
{
	final SkipLevelClickListener levelJumpListener;
	
     LevelJumpCancelListener(SkipLevelClickListener levelJumpListener) 
     {
    	 this.levelJumpListener = levelJumpListener;
     }
	 
     @Override
     public void onClick(DialogInterface dialog, int which) 
     {
         dialog.cancel();
     }
	 
}
