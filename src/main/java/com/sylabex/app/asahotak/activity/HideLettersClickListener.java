package com.sylabex.app.asahotak.activity;

import android.view.View;
import android.widget.ImageButton;

/**
 * Hides up to three keys that the answer does not use.
 */
class HideLettersClickListener implements View.OnClickListener
{
	final Game game;
	final ImageButton button;

     HideLettersClickListener(Game game, ImageButton button) 
     {
    	 this.game = game;
    	 this.button = button;
     }
	 
     @Override
     public void onClick(View view) 
     {
		 game.removeWrongLetters(button);
     }
	 
}
