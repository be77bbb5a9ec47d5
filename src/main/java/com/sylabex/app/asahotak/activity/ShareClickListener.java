package com.sylabex.app.asahotak.activity;

import android.view.View;

/**
 * The share button: asks for storage first where the permission is granted at runtime, otherwise
 * saves and shares the screenshot at once.
 */
class ShareClickListener implements View.OnClickListener
{
	final Game game;

     ShareClickListener(Game game) 
     {
    	 this.game = game;
     }
	 
     @Override
     public void onClick(View view) 
     {
		 if (game.isRuntimePermissionNeeded())
		 {
			 game.requestStoragePermission();
		 }
		 else
		 {
			 game.captureScreenshot();
		 }
     }
	 
}
