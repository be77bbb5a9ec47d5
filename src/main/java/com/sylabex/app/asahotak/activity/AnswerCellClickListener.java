/*
 * Passes a tap on one answer cell to Game.clearAnswerCell, using the cell index fixed when
 * onCreate builds the listener.
 */
package com.sylabex.app.asahotak.activity;

import android.view.View;

class AnswerCellClickListener implements View.OnClickListener
{
	final Game game;
	final int cellIndex;

     AnswerCellClickListener(Game game, int cellIndex) 
     {
    	 this.game = game;
    	 this.cellIndex = cellIndex;
     }
	 
     @Override
     public void onClick(View view) 
     {
         game.clearAnswerCell(cellIndex);
         
     }
	 
}
