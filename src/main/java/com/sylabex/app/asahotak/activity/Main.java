package com.sylabex.app.asahotak.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.sylabex.app.asahotak.puzzle.BillingHelper;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

/**
 * The menu: shows the level and coins, and leads to play, help, the leaderboard, purchases, the
 * free-coins ad, sound and reset.
 */
public class Main extends GameBaseActivity
{
	BillingHelper billingHelper;
	GoogleApiClient gamesClient;
	int levelCount;
	boolean soundOn;
	String pointsSku = "paket_point_menu";

	/**
	 * Buying points and watching the free-coins ad both add this pack of 10 coins.
	 */
	void grantCoins()
	{
		Prefs.write(this, "jumlah_koin", Prefs.getInt(this, "jumlah_koin", 10) + 10);
		onResume();
	}

	void buyPoints()
	{
		billingHelper.launchPurchaseFlow(this, pointsSku, new MainPurchaseListener(this), "");
	}

	void buyRemoveAds()
	{
		billingHelper.launchPurchaseFlow(this, Bantuan.removeAdsSku, new MainPurchaseListener(this), "");
	}

	void showMessage(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	void loadRewardedAd()
	{
		final RewardedAd rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000");
		rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback()
		{
			@Override
			public void onRewardedAdLoaded()
			{
				rewardedAd.show(Main.this, new RewardedAdCallback()
				{
					@Override
					public void onUserEarnedReward(RewardItem reward)
					{
						grantCoins();
					}
				});
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		loadBannerAd();

		soundOn = Prefs.getBoolean(this, "sound_status", true);
		ImageButton soundButton = findViewById(R.id.btnsound);
		soundButton.setImageResource(soundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
		soundButton.setOnClickListener(new MainSoundToggleListener(this, soundButton));

		findViewById(R.id.btnplay).setOnClickListener(new MainPlayClickListener(this));
		findViewById(R.id.btnulangi).setOnClickListener(new ResetClickListener(this));
		findViewById(R.id.btnleaderboard).setOnClickListener(new MainLeaderboardClickListener(this));
		findViewById(R.id.btnbeli_point).setOnClickListener(new MainBuyPointsClickListener(this));
		findViewById(R.id.btnhapus_iklan).setOnClickListener(new MainAdsClickListener(this));
		findViewById(R.id.btnkoin_gratis).setOnClickListener(new MainFreeCoinsClickListener(this));
		findViewById(R.id.btnbantuan).setOnClickListener(view -> {
			playSound(0);
			startActivity(new Intent(this, Bantuan.class));
			overridePendingTransition(R.anim.slide_in, R.anim.none);
		});

		gamesClient = new GoogleApiClient.Builder(this)
				.addApi(Games.API)
				.addOnConnectionFailedListener(new MainConnectionListener(this))
				.build();

		billingHelper = new BillingHelper();
		billingHelper.startSetup(new MainSetupListener(this));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		gamesClient.connect();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		gamesClient.disconnect();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		levelCount = Prefs.getInt(this, "jumlah_level", 0);
		((TextView) findViewById(R.id.lbllevel)).setText("Level " + (levelCount + 1));
		((TextView) findViewById(R.id.lblcoin)).setText("" + Prefs.getInt(this, "jumlah_koin", 10));
	}
}
