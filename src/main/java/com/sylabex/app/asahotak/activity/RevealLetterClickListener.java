package com.sylabex.app.asahotak.activity;

import android.view.View;
import android.widget.ImageButton;

/**
 * Puts the answer's first letter in the first cell.
 */
class RevealLetterClickListener implements View.OnClickListener
{
	final Game game;
	final ImageButton button;

     RevealLetterClickListener(Game game, ImageButton button) 
     {
    	 this.game = game;
    	 this.button = button;
     }
	 
     @Override
     public void onClick(View view) 
     {
		 game.revealFirstLetter(button);
     }
	 
}
