package com.sylabex.app.asahotak.activity;

import android.os.Bundle;

import com.sylabex.app.tekateki.R;

/**
 * Start screen. SplashAdListener starts this screen's own thread once the interstitial has loaded
 * or failed; after a short wait SplashDelayRunnable opens Main, through the interstitial while ads
 * are on.
 */
public class Splash extends GameBaseActivity implements Runnable
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		interstitialAd.setAdListener(new SplashAdListener(this));
	}

	@Override
	public void run()
	{
		try
		{
			Thread.sleep(1500);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		runOnUiThread(new SplashDelayRunnable(this));
	}
}
