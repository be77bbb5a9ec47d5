/*
 * Runs one level of a letter puzzle. onCreate reads the saved level and coins, shows the clue, and
 * builds one answer cell per letter plus a 12-key keypad that mixes the answer's letters with
 * random ones. A key tap goes through placeLetter, which fills the first empty cell and calls
 * checkAnswer once the last cell is filled; tapping a cell gives its letter back to the keypad.
 * The three paid helps and the result handling write progress to Prefs, and each level change
 * starts a fresh Game that reads those values again.
 */
package com.sylabex.app.asahotak.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Game extends GameBaseActivity  
{
	/**
	 * Index into CrosswordData.answers and clues, read from "jumlah_level" in onCreate; the screen
	 * shows level + 1.
	 */
	int level;
	/**
	 * Balance loaded from "jumlah_koin" (10 when unset); each help deducts from it and saves it at
	 * once, so AnswerResultRunnable later builds on the reduced value.
	 */
	int coins;
	/**
	 * Gained on a correct answer and lost on a wrong one; AnswerResultRunnable applies both, not
	 * this class.
	 */
	int correctBonus = 2;
	int wrongPenalty = 2;
	/**
	 * skipCost is charged by skipLevel, removeLetterCost by removeWrongLetters, and
	 * revealLetterCost is what revealFirstLetter deducts.
	 */
	int skipCost = 3;
	int removeLetterCost = 1;
	int revealLetterCost = 1;
	/**
	 * Side of a square key in pixels, one seventh of the screen width, set in onCreate.
	 */
	int cellSize = 0;
	
	/**
	 * Keys 0-5 sit in the top row and 6-11 in the bottom row; a key is INVISIBLE while its letter
	 * sits in an answer cell or after it is removed as a wrong letter.
	 */
	TextView[] keypadButtons;
	/**
	 * A filled cell's tag is the index, as a String, of the key its letter came from;
	 * clearAnswerCell sets it back to null.
	 */
	TextView[] answerCells;
	TextView coinsView;
	String answer;
	String question;
	
	/**
	 * Offers the saved image through the system chooser as an ACTION_SEND of type image/jpeg, with
	 * a file Uri as EXTRA_STREAM.
	 */
	private void shareFile(File imageFile) 
	{
	     Intent share = new Intent();
	     share.setAction(Intent.ACTION_SEND);
	     
	     Uri uri = Uri.fromFile(imageFile);
	     
	     share.putExtra(Intent.EXTRA_STREAM, uri);
	     share.setType("image/jpeg");
	 
	     startActivity(Intent.createChooser(share, "Tanya Temanmu?"));
	}
	
	/**
	 * Saves a JPEG of the whole window at the root of external storage, then shares it;
	 * onRequestPermissionsResult calls it once storage access is granted.
	 */
	final void captureScreenshot() 
    {
		Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        Date date = calendar.getTime();
         
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
		          
		String time = timeFormat.format(date);
		String dateString = dateFormat.format(date);
        
		// The file write and the share sit in one try, so any Throwable is only logged and no
		// share is started.
		try 
		{ 
			File extstore = Environment.getExternalStorageDirectory();
		
			// The name joins date and time without separators, as yyyyMMddHHmmss.jpg, so two
			// captures in the same second use the same path.
			String path = extstore.toString() + "/" + dateString.replaceAll("-", "") + time.replaceAll(":","") + ".jpg";

			View view = getWindow().getDecorView().getRootView();
			// The drawing cache exists only while enabled, so createBitmap copies it before the
			// cache is turned off again.
			view.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
			view.setDrawingCacheEnabled(false);

		    File imageFile = new File(path);

		    FileOutputStream fos = new FileOutputStream(imageFile);
		    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		    fos.flush();
		    fos.close();

		    shareFile(imageFile);
		    
		} 
		catch (Throwable e) 
		{
		    e.printStackTrace();
		}
    }
	
	/**
	 * Paid help: if coins cover removeLetterCost, hides the button, counts the use in
	 * "jumlah_bantuan", saves the lower balance and hides up to three keys whose letter is absent
	 * from the answer; otherwise it only shows an alert.
	 */
	void removeWrongLetters(ImageButton removeLetterButton)
	{
		if (coins < removeLetterCost)
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setMessage("Jumlah point anda tidak cukup!");
            dialog.setPositiveButton("OK", new GameDismissListener(this));
            dialog.show();

		} 
		else
		{
			removeLetterButton.setVisibility(View.INVISIBLE);
			
			int totalHelp = Prefs.getInt(getApplicationContext(), "jumlah_bantuan", 0);
			totalHelp += 1;
			Prefs.putInt(getApplicationContext(), "jumlah_bantuan", totalHelp);
						
			coins = coins - removeLetterCost;
			Prefs.putInt(getApplicationContext(), "jumlah_koin", coins);
			coinsView.setText("" + coins);
			
			int counter = 0;
			
			// hide up to three keys whose letter is not in the answer
			for (int i = 0; i < keypadButtons.length; i++)
			{	
				// The loop breaks on the first answer letter equal to the key, ignoring case, so a
				// key is hidden only if the last index is reached without a match. With answer
				// "KUDA", key "B" reaches x == 3 unmatched and is hidden, while key "D" breaks at
				// x == 2.
				for (int x = 0; x < answer.length(); x++)
				{	
					if (keypadButtons[i].getText().toString().equalsIgnoreCase(""+answer.charAt(x)))
					{
						break;
					}
					
					if (x == answer.length() - 1)
					{
						// counter stops removals at three; keys are scanned from index 0, so wrong
						// keys after the first three found stay visible.
						if (counter < 3)
						{
							keypadButtons[i].setVisibility(View.INVISIBLE);													
							counter++;
						}						
					}
				}
			}
		}
	}
	
	/**
	 * Paid help: with enough coins, saves level + 1 and the balance minus skipCost, then replaces
	 * this activity with a new Game for the next level. onCreate removes the button on the last
	 * level, so this path never stores a level beyond the last clue.
	 */
	void skipLevel(ImageButton levelJumpButton)
	{
		if (coins < skipCost)
		{
			 AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			 dialog.setMessage("Jumlah point anda tidak cukup!");
			 dialog.setPositiveButton("OK", new GameDismissListener(this));
			 dialog.show();
		}
		else					
		{
			levelJumpButton.setVisibility(View.INVISIBLE);
			
			int totalHelp = Prefs.getInt(getApplicationContext(), "jumlah_bantuan", 0);
			totalHelp += 1;
			Prefs.putInt(getApplicationContext(), "jumlah_bantuan", totalHelp);
			
			Prefs.putInt(getApplicationContext(), "jumlah_level", level+1);
			Prefs.putInt(getApplicationContext(), "jumlah_koin", coins-skipCost);
			// The new Game reads level and coins only from Prefs, so both must be written before
			// startActivity.
			Intent i = new Intent(Game.this, Game.class);
			startActivity(i);
			overridePendingTransition(R.anim.slide_in, R.anim.none);
			finish();
		}
	}

	/**
	 * Key tap: copies the key's letter in upper case into the first empty cell, records the key
	 * index in that cell's tag and hides the key; if no cell is empty, nothing is placed.
	 */
	void placeLetter(int selectedKey)
	{
		playSound(0);
		
		for(int i = 0; i < answerCells.length; i++)
		{
			if (answerCells[i].getText().toString().equalsIgnoreCase(""))
			{
				answerCells[i].setText(keypadButtons[selectedKey].getText().toString().toUpperCase());
				answerCells[i].setTag(""+selectedKey);
				keypadButtons[selectedKey].setVisibility(View.INVISIBLE);
				break;
			}						
		}
				
		// Placement always takes the first empty cell, so the last cell gets a letter only after
		// the earlier ones, which is when the attempt is complete.
		if (!answerCells[answerCells.length-1].getText().toString().equalsIgnoreCase(""))
		{
			checkAnswer();	
		}
	}
	
	/**
	 * Paid help: finds the first visible key matching the answer's first letter, ignoring case,
	 * and moves that letter into cell 0. If cell 0 already held a letter from a key, that key is
	 * shown again first. Coins are deducted only when a matching visible key is found, while the
	 * button is hidden and the use counted either way.
	 */
	void revealFirstLetter(ImageButton revealLetterButton)
	{
		if (coins < removeLetterCost)
		{
			 AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			 dialog.setMessage("Jumlah point anda tidak cukup!");
			 dialog.setPositiveButton("OK", new GameDismissListener(this));
			 dialog.show();
		}
		else
		{
			revealLetterButton.setVisibility(View.INVISIBLE);
			
			int totalHelp = Prefs.getInt(getApplicationContext(), "jumlah_bantuan", 0);
			totalHelp += 1;
			Prefs.putInt(getApplicationContext(), "jumlah_bantuan", totalHelp);
			
			for (int x = 0; x < keypadButtons.length; x++)
			{	
				if (keypadButtons[x].getVisibility() == View.VISIBLE && keypadButtons[x].getText().toString().equalsIgnoreCase(""+answer.charAt(0)))
				{
					if(answerCells[0].getTag() != null)
	    		    {
	    			   int index = Integer.parseInt(answerCells[0].getTag().toString());   
	    			   keypadButtons[index].setVisibility(View.VISIBLE);
	    		    }
					
	                answerCells[0].setText(""+answer.charAt(0));
	    		    answerCells[0].setTag(""+x);
	    		    keypadButtons[x].setVisibility(View.INVISIBLE);    		    
	    		    	    		    	    		   				    			
	    		    coins = coins - revealLetterCost;
	    	        Prefs.putInt(getApplicationContext(), "jumlah_koin", coins);
	    	        coinsView.setText("" + coins);
	    	        
					break;
				}				
			}
		}
	}
	
	/**
	 * Cell tap: empties the cell and, when its tag names a key, shows that key again and clears
	 * the tag, so a second tap restores nothing more.
	 */
	void clearAnswerCell(int selectedCell)
	{
		playSound(0);
		
		answerCells[selectedCell].setText("");
		if(answerCells[selectedCell].getTag() != null)
		{
			int index = Integer.parseInt(answerCells[selectedCell].getTag().toString());
			keypadButtons[index].setVisibility(View.VISIBLE);
			answerCells[selectedCell].setTag(null);
		}
	}
	
	/**
	 * Shows a result dialog the player cannot cancel and schedules AnswerResultRunnable 2500 ms
	 * later; result 0 means correct, any other value wrong. The dialog has no button, and it goes
	 * away when the runnable finishes this activity.
	 */
	void showResultDialog(int result)
	{
		new Handler().postDelayed(new AnswerResultRunnable(this, result), 2500);

		LayoutInflater factory = getLayoutInflater();
		View dialogView = factory.inflate(R.layout.view_info_game, null);
		
		AlertDialog.Builder dialogInfo = new AlertDialog.Builder(this);
		dialogInfo.setCancelable(false); 
		dialogInfo.setView(dialogView);
		AlertDialog alertDialog = dialogInfo.create();
		
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_green);  
		
        ImageView img = dialogView.findViewById(R.id.ivEmoticon);
        
		TextView lblTitle = dialogView.findViewById(R.id.lbltitle);
		TextView lblBonus = dialogView.findViewById(R.id.lblbonus_coin);
		
		if (result == 0)
		{
			playSound(1);
			 
			img.setImageResource(R.drawable.ic_benar);
			lblBonus.setText("+"+correctBonus);
			lblTitle.setText("Jawaban anda benar");
			
		}				  
		else
		{
			playSound(2);
			
			img.setImageResource(R.drawable.ic_salah);
			lblBonus.setText("-"+wrongPenalty);
			lblTitle.setText("Jawaban anda salah");
		}
	}

	/**
	 * Asks for both storage permissions under request code 200, which onRequestPermissionsResult
	 * matches; requestPermissions exists from API 23.
	 */
	@TargetApi(Build.VERSION_CODES.M)
    protected void requestStoragePermission()
    {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, 
        		                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200); 
        
    }

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Only the first result, for READ_EXTERNAL_STORAGE, is checked before capturing.
		if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			captureScreenshot();
		}
	}

	/**
	 * Joins the cell texts in order and compares them with the answer, ignoring case, at the last
	 * index. Empty cells add nothing, so an incomplete attempt is shorter than the answer and
	 * fails.
	 */
	void checkAnswer()
	{
		 String attempt = "";
		
		 for (int i = 0; i < answerCells.length; i++)
		 {
			attempt += answerCells[i].getText().toString();

			if (i == answerCells.length-1) 
			{
				if (answer.equalsIgnoreCase(attempt))
				{
					showResultDialog(0);
					
				}
				else
				{
					showResultDialog(1);
				}
			}
		 }
	}
	
    /**
     * True from API 23 up, where storage permissions are granted at run time.
     */
    protected boolean isRuntimePermissionNeeded()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		
		loadBannerAd();
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// A 1080-pixel-wide screen gives 1080 / 7 = 154-pixel cells.
		cellSize = metrics.widthPixels / 7;
		
		ImageButton backButton = this.findViewById(R.id.btnback);
		backButton.setOnClickListener(new BackButtonListener(this));
		
		// level must be a valid index into answers and clues; AnswerResultRunnable opens Score
		// instead of Game once level + 1 reaches the clue count.
		level = Prefs.getInt(getApplicationContext(), "jumlah_level", 0);
		coins = Prefs.getInt(getApplicationContext(), "jumlah_koin", 10);	
	
		int alphaLength = CrosswordData.alphabet.length();
		answer = CrosswordData.answers[level];
		question = CrosswordData.clues[level];
		
		TextView lblLevel = this.findViewById(R.id.lbltitle);		
		lblLevel.setText("Level " + (level+1));
		
		TextView lblQuestion = this.findViewById(R.id.lblsoal);		
		lblQuestion.setText(question);
		
		coinsView = this.findViewById(R.id.lblcoin);
		coinsView.setText(""+coins);
			
	    Random rand = new Random();
	        
	    LinearLayout solutionsLayout = findViewById(R.id.layout_kolom);
	    
	    // An answer may have at most 12 letters, because its letters are later placed on distinct
	    // keys of this array.
	    keypadButtons = new TextView[12];
        answerCells = new TextView[answer.length()];
        
        LinearLayout.LayoutParams params;
        
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/GothamRoundedBold.ttf");
        
        for (int i = 0; i < answerCells.length; i++) 
        {
		     // Answers longer than six letters get narrower cells: with cellSize 154 the width
		     // drops to 154 - 51 = 103, while the height stays 154.
		     if(answer.length() > 6)
		     {
			     params = new LinearLayout.LayoutParams(cellSize - (cellSize/3), cellSize);
		     }
		     else
		     {
			     params = new LinearLayout.LayoutParams(cellSize, cellSize);
		     }
		     
		     params.leftMargin = 5;
		     params.rightMargin = 5;
		     params.bottomMargin = 5;
		     params.topMargin = 5;
		    
		     answerCells[i] = new TextView(this);		     		    	   
		     answerCells[i].setTextColor(Color.parseColor("#000000"));
			 answerCells[i].setTextSize(19);
			 answerCells[i].setTypeface(tf);
			 answerCells[i].setGravity(Gravity.CENTER);
			 answerCells[i].setBackgroundResource(R.drawable.button_selector_kolom);
			 
			 answerCells[i].setOnClickListener(new AnswerCellClickListener(this, i));
		        
		     answerCells[i].setLayoutParams(params);
		     solutionsLayout.addView(answerCells[i]);
	    }
        
	    LinearLayout keysLayout1 = findViewById(R.id.layout_keypad_top);
	    LinearLayout keysLayout2 = findViewById(R.id.layout_keypad_bottom);
	    
	    for (int i = 0; i < keypadButtons.length; i++) 
	    {   
		     params = new LinearLayout.LayoutParams(cellSize, cellSize);
		     params.leftMargin = 5;
		     params.rightMargin = 5;
		     params.bottomMargin = 5;
		     params.topMargin = 5;
		      
		     keypadButtons[i] = new TextView(this);
		     keypadButtons[i].setTextColor(Color.parseColor("#ffffff"));
			 keypadButtons[i].setTextSize(20);
			 keypadButtons[i].setTypeface(tf);
			 keypadButtons[i].setGravity(Gravity.CENTER);
			 keypadButtons[i].setBackgroundResource(R.drawable.button_selector_keypad);
			 // Each key first gets a random alphabet letter, so duplicates and answer letters can
			 // appear among these too.
			 keypadButtons[i].setText("" + String.valueOf(CrosswordData.alphabet.charAt(rand.nextInt(alphaLength))).toUpperCase());
					
			 keypadButtons[i].setLayoutParams(params);
			
			 keypadButtons[i].setOnClickListener(new KeypadClickListener(this, i));
			
			 if(i <= 5)
			 {
				 keysLayout1.addView(keypadButtons[i]);
			 }
			 else
			 {
				 keysLayout2.addView(keypadButtons[i]);
			}  
			  
			// once all keys exist, put the answer's letters on distinct random keys
			if (i == keypadButtons.length-1)
			{	
				// keySpot walks the answer in order while randomNumber picks an unused key, so
				// "KUDA" puts K, U, D and A on four different keys and the other eight keep random
				// letters. The loop ends only when answer.length() distinct indices are found.
				int keySpot = 0;
				ArrayList<Integer> placed = new ArrayList<Integer>();
				
				while (placed.size() < answer.length())
				{
					 int randomNumber = rand.nextInt(keypadButtons.length);
			           
					 if (!placed.contains(randomNumber))
					 {
						 placed.add(randomNumber);
			           
			             keypadButtons[randomNumber].setText(""+String.valueOf(answer.charAt(keySpot)).toUpperCase());
			             keySpot++;
					 }							
				}							
			}       
	     }
	       
        ImageButton levelJumpButton = this.findViewById(R.id.btnlompat_level);
		
		// From the last level on there is nothing to skip to, so the button is removed from the
		// layout.
		if (level >= CrosswordData.clues.length-1)
		{
			levelJumpButton.setVisibility(View.GONE);
		}
		
		// The help listeners receive their button so the help methods can hide it after one use.
		levelJumpButton.setOnClickListener(new SkipLevelClickListener(this, levelJumpButton));
		
		ImageButton removeLetterButton = this.findViewById(R.id.btnhilangkan_huruf);		
		removeLetterButton.setOnClickListener(new HideLettersClickListener(this, removeLetterButton));
		
		ImageButton revealLetterButton = this.findViewById(R.id.btntampilkan_huruf_awal);
		revealLetterButton.setOnClickListener(new RevealLetterClickListener(this, revealLetterButton));
		
		ImageButton shareButton = this.findViewById(R.id.btnshare_soal);
		shareButton.setOnClickListener(new ShareClickListener(this));
	}
}
