/*
 * Handles the on-screen back button like the back key: a click sound, then the exit confirmation.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
	final Game game;
	
     BackButtonListener(Game game) 
     {
    	 this.game = game;
     }
	 
     @Override
     public void onClick(View view) 
     {
		 game.playSound(0);
	     game.confirmExit();
     }
	 
}
