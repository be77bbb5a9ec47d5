/*
 * Dialog button handler that only cancels the dialog; Game uses it for OK in alerts shown when
 * coins fall below a help's cost.
 */
package com.sylabex.app.asahotak.activity;

import android.content.DialogInterface;

class GameDismissListener implements DialogInterface.OnClickListener
{
	final Game game;
	
     GameDismissListener(Game game) 
     {
    	 this.game = game;
     }
	 
     @Override
     public void onClick(DialogInterface dialog, int which) 
     {
		 dialog.cancel();
     }
	 
}
