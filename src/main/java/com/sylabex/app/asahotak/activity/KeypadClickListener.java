/*
 * Passes a tap on one keypad key to Game.placeLetter; the key index chooses the letter and is
 * stored in the filled cell's tag.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class KeypadClickListener implements View.OnClickListener
{
	final Game game;
	final int keyIndex;

     KeypadClickListener(Game game, int keyIndex) 
     {
    	 this.game = game;
    	 this.keyIndex = keyIndex;
     }
	 
     @Override
     public void onClick(View view) 
     {
		  game.placeLetter(keyIndex);
     }
	 
}
