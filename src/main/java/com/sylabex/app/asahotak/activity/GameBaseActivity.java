/*
 * Base activity for the game screens, shared through subclasses such as Game. It plays short sound
 * effects gated by the "sound_status" preference, asks for confirmation on exit from both the back
 * key and on-screen buttons, and handles banner and interstitial ads. onCreate starts loading the
 * interstitial; leaving through finishWithAd shows it when ready, and its close callback finishes
 * the activity. Each finish() here is followed by the same none/slide_out transition, and the base
 * context is wrapped with CalligraphyContextWrapper before it is attached.
 */
package com.sylabex.app.asahotak.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class GameBaseActivity extends Activity
{
	/**
	 * Created and loaded in onCreate; finishWithAd shows it, and its onAdClosed callback finishes
	 * the activity.
	 */
	InterstitialAd interstitialAd;
	/**
	 * When false, confirmExit finishes at once without a dialog; changed through
	 * setExitConfirmEnabled.
	 */
	private boolean exitConfirmEnabled = true;
	
	/**
	 * Wraps Prefs.getBoolean so subclasses can read flags such as "showads".
	 */
	protected Boolean readBooleanPref(Context context, String key, Boolean defaultValue)
	{
         return Prefs.getBoolean(context, key, defaultValue);
	}
	
	@Override
    protected void attachBaseContext(Context newBase) 
    {
         super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
	
	// 0 = typing, 1 = correct answer, 2 = wrong answer
	protected void playSound(int action) 
	{ 
		// Sound is on unless "sound_status" is stored as false; any action other than 0, 1 or 2
		// plays nothing.
		boolean state = Prefs.getBoolean(getApplicationContext(), "sound_status", true);
		int songId = 0;
		
		if (state)
		{
			if (action == 0)
			{ 
				songId = R.raw.typing2;
				// Each call creates a new MediaPlayer, so quick taps can overlap; each player
				// stops and releases itself in its completion listener.
				MediaPlayer player = MediaPlayer.create(this, songId);
				player.setVolume(70.0F, 70.0F);
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				
				player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
				{
	                 @Override
	                 public void onPrepared(MediaPlayer mediaPlayer) 
	                 {
	                        try{
	                               mediaPlayer.start();
	                               
	                        }catch(Exception e){
	                               e.printStackTrace();
	                        }
	                 }
				});
				
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				{
	                 @Override
	                 public void onCompletion(MediaPlayer mediaPlayer) 
	                 {
	               
	                        try{
	                               mediaPlayer.stop();
	                               mediaPlayer.release();
	                        }catch(Exception e){
	                               e.printStackTrace();
	                        }
	                 }
				});   
				player.start();
				
            }
			 else if (action == 1)
	         {
	        	 // Same setup as the typing sound, with the applause clip; the three branches
	        	 // differ only in the raw resource.
	        	 songId = R.raw.applause;
	        	 MediaPlayer player = MediaPlayer.create(this, songId);
	        	 player.setVolume(70.0F, 70.0F);
	        	 player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				
	        	 player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
	        	 {
		                 @Override
		                 public void onPrepared(MediaPlayer mediaPlayer) 
		                 {
		                        try{
		                               mediaPlayer.start();
		                               
		                        }catch(Exception e){
		                               e.printStackTrace();
		                        }
		                 }
	        	 });
				
	        	 player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
	        	 {
		                 @Override
		                 public void onCompletion(MediaPlayer mediaPlayer) 
		                 {
		               
		                        try{
		                               mediaPlayer.stop();
		                               mediaPlayer.release();
		                               
		                        }catch(Exception e){
		                               e.printStackTrace();
		                        }
		                 }
	        	 });
	        	 player.start();
	        	 
	          }
			  else if (action == 2)
			  {
				  songId = R.raw.boo;
				  MediaPlayer player = MediaPlayer.create(this, songId);
				  player.setVolume(70.0F, 70.0F);
				  player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				
				  player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
				  {
		                 @Override
		                 public void onPrepared(MediaPlayer mediaPlayer) 
		                 {
		                        try{
		                               mediaPlayer.start();
		                               
		                        }catch(Exception e){
		                               e.printStackTrace();
		                        }
		                 }
				  });
				
				  player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				  {
		                 @Override
		                 public void onCompletion(MediaPlayer mediaPlayer) 
		                 {
		               
		                        try{
		                               mediaPlayer.stop();
		                               mediaPlayer.release();
		                               
		                        }catch(Exception e){
		                               e.printStackTrace();
		                        }
		                 }
				  });
				  player.start();
				  
				  
			  }
			
			 
		}		
		
	}
	
	protected void setExitConfirmEnabled(boolean value)
	{	
		exitConfirmEnabled = value;
	}
	
	/**
	 * When the interstitial has loaded it is shown, and its onAdClosed callback does the finish;
	 * otherwise the activity finishes now with the slide-out transition.
	 */
	public void finishWithAd() 
	{
		if (interstitialAd.isLoaded()) 
		{
			if(interstitialAd != null)
			{
				interstitialAd.show();
			}
			else 
			{
	            finish();    
			    overridePendingTransition(R.anim.none, R.anim.slide_out);
			}
	    } 
	    else 
	    {
	         finish();
	         overridePendingTransition(R.anim.none, R.anim.slide_out);
	    }
	}
		
	/**
	 * R.id.adView must exist in the current layout, so call this only after setContentView.
	 * BannerAdListener shows the banner once loaded while ads are on, and hides it otherwise.
	 */
	protected void loadBannerAd()
	{
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		adView.setAdListener(new BannerAdListener(this, adView));
		
	}
	
	/**
	 * Ads count as enabled unless "showads" is stored as false; only then does the exit go through
	 * finishWithAd.
	 */
	protected void finishWithAdIfEnabled()
	{
		boolean hasAds = readBooleanPref(this, "showads", true); 
		 
		if (hasAds)
		{			
			finishWithAd();
		}
		else
		{
			finish();    
			overridePendingTransition(R.anim.none, R.anim.slide_out);
		}
	}
	
	/**
	 * With confirmation on, shows a two-button dialog handled by DialogConfirmListener and
	 * DialogCancelListener; touches outside it do not close it.
	 */
	protected void confirmExit()
	{
		if (exitConfirmEnabled)
		{
			 AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			 
			 dialog.setIcon(R.mipmap.ic_launcher);
			 dialog.setMessage("Yakin ingin kembali?");
			 
			 dialog.setPositiveButton("Ya", new DialogConfirmListener(this));
			 dialog.setNegativeButton("Tidak", new DialogCancelListener(this));
			 
			 AlertDialog alertDialog = dialog.create();
			 alertDialog.setCanceledOnTouchOutside(false);
			 alertDialog.show();
			 // Background and button colors are set after show(), because AlertDialog creates its
			 // buttons only when shown and getButton returns null before that.
			 alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_green);
			 alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.YELLOW);
			 alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.YELLOW);
		}
		else
		{
			finish();    
			overridePendingTransition(R.anim.none, R.anim.slide_out);
		}
	}
	
	/**
	 * Has a single Close button, handled by DialogCancelListener, and ignores touches outside the
	 * dialog.
	 */
	protected void showGameOverDialog()
	{
		 AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		 dialog.setTitle("Permainan Selesai");
		 dialog.setIcon(R.mipmap.ic_launcher);
		 dialog.setMessage("Klik tombol 'Ulangi' jika ingin bermain dari awal");
		 dialog.setPositiveButton("Close", new DialogCancelListener(this));
		 
		 AlertDialog alertDialog = dialog.create();
		 alertDialog.setCanceledOnTouchOutside(false);
		 alertDialog.show();
		 alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.round_border_yellow);
		 alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.YELLOW);
	}
	
	/**
	 * The hardware back key takes the same path as BackButtonListener: a click sound, then
	 * confirmExit instead of the default finish.
	 */
	@Override
	public void onBackPressed() 
	{
		 playSound(0);
		 confirmExit();
	 }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Game calls this first in its own onCreate, so the interstitial starts loading before the
		// layout is set.
		AdRequest adRequest = new AdRequest.Builder().build();                      
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(adRequest);
        
        interstitialAd.setAdListener(new AdListener() 
        {
        	// Load results are not acted on here; finishWithAd checks isLoaded itself at exit
        	// time.
        	@Override
        	  public void onAdLoaded() {
        	        
        	    }

        	    @Override
        	    public void onAdFailedToLoad(int errorCode) {
        	       
        	    }

        	    @Override
        	    public void onAdClosed() 
        	    {
        	        // Closing a shown interstitial ends the activity, completing the exit begun in
        	        // finishWithAd.
        	        finish();    
				    overridePendingTransition(R.anim.none, R.anim.slide_out);
				    
        	    }
        });
	}
}
