/*
 * Applies a level result once the result dialog's delay ends. A correct answer (code 0) adds one
 * to "jumlah_benar", saves the next level and the coins plus the bonus, then opens Score after the
 * last clue or a new Game otherwise. Any other code adds one to "jumlah_salah", saves the coins
 * minus the penalty and restarts the same level. In every case this Game is finished with the
 * slide-in transition.
 */
package com.sylabex.app.asahotak.activity;

import android.content.Intent;

import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

class AnswerResultRunnable implements Runnable 
{
	final Game game;
	final int resultCode;

	AnswerResultRunnable(Game game, int resultCode) 
	{
		this.game = game;
		this.resultCode = resultCode;
	}

	 @Override
	 public void run() 
	 {	 
		 if (resultCode == 0)
		 {
    	     int totalRight = Prefs.getInt(game.getApplicationContext(), "jumlah_benar", 0);
    	     totalRight += 1;
	         Prefs.putInt(game.getApplicationContext(), "jumlah_benar", totalRight);
	         
	         Prefs.putInt(game.getApplicationContext(), "jumlah_level", game.level + 1);
	         Prefs.putInt(game.getApplicationContext(), "jumlah_koin", game.coins + game.correctBonus);
					        
	         Intent i = null;
	         // When level + 1 equals clues.length no clue remains: with 20 clues, level 19 gives
	         // 20 >= 20 and opens Score.
	         if (game.level + 1 >= CrosswordData.clues.length) 
	         {
	        	i = new Intent(game, Score.class);
	            
	         }
	         else
	         {
	        	i = new Intent(game, Game.class);
	         }
				        
	         game.startActivity(i);
		 
		 }
		 else
		 {
			 int totalFalse = Prefs.getInt(game.getApplicationContext(), "jumlah_salah", 0);
			 totalFalse += 1;
		     Prefs.putInt(game.getApplicationContext(), "jumlah_salah", totalFalse);
	
			 Prefs.putInt(game.getApplicationContext(), "jumlah_koin", game.coins - game.wrongPenalty);
		       	        	
			 Intent intent = new Intent(game, Game.class);		    
		     game.startActivity(intent);
		 }
		 
		 game.overridePendingTransition(R.anim.slide_in, R.anim.none);
		 game.finish();
	 }
	 
}
