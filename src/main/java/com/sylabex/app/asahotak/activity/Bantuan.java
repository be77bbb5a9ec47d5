package com.sylabex.app.asahotak.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sylabex.app.asahotak.puzzle.BillingHelper;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

/**
 * Help: pages of instructions, point packs and ad removal for sale, restart and skip. Owned
 * purchases are consumed and granted by BantuanInventoryListener, at start and after each purchase.
 */
public class Bantuan extends GameBaseActivity
{
	static final String removeAdsSku = "hapus_iklan";
	private static final String developerPayload = "bantuan";

	final String skuOne = "paket_point_10";
	final String skuTwo = "paket_point_25";
	final String skuThree = "paket_point_50";
	final String skuFour = "paket_point_100";

	BillingHelper billingHelper;
	boolean removeAdsPurchased;

	private String[] pages;
	private int page;
	private TextView pageView;

	static void writeBooleanPref(Context context, String key, boolean value)
	{
		Prefs.write(context, key, value);
	}

	/**
	 * Only a purchase carrying the payload that this screen sends is consumed and granted.
	 */
	boolean verifyPurchase(BillingPurchase purchase)
	{
		return developerPayload.equals(purchase.getDeveloperPayload());
	}

	void grantCoins()
	{
		addCoins(10);
	}

	void grantFirstReward()
	{
		addCoins(25);
	}

	void grantSecondReward()
	{
		addCoins(50);
	}

	void grantThirdReward()
	{
		addCoins(100);
	}

	private void addCoins(int amount)
	{
		Prefs.write(this, "jumlah_koin", Prefs.getInt(this, "jumlah_koin", 10) + amount);
	}

	void buyPoints()
	{
		purchase(skuOne);
	}

	void buyRemoveAds()
	{
		purchase(removeAdsSku);
	}

	/**
	 * A paid purchase is in the inventory, so querying it again as at start consumes and grants it.
	 */
	private void purchase(String sku)
	{
		billingHelper.launchPurchaseFlow(this, sku,
				(result, purchase) -> new BantuanSetupListener(this).onSetupFinished(result), developerPayload);
	}

	void goToNextPage()
	{
		if (page < pages.length - 1)
		{
			pageView.setText(pages[++page]);
		}
	}

	void goToPreviousPage()
	{
		if (page > 0)
		{
			pageView.setText(pages[--page]);
		}
	}

	void restartGame()
	{
		Prefs.write(this, "jumlah_level", 0);
		openGame();
	}

	/**
	 * Game's skip rule: 3 coins and one help for the next level, which must exist.
	 */
	void skipLevel()
	{
		int level = Prefs.getInt(this, "jumlah_level", 0);
		int coins = Prefs.getInt(this, "jumlah_koin", 10);

		if (level >= CrosswordData.clues.length - 1)
		{
			showGameOverDialog();
		}
		else if (coins < 3)
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setMessage("Jumlah point anda tidak cukup!");
			dialog.setPositiveButton("OK", new DialogCancelListener(this));
			dialog.show();
		}
		else
		{
			Prefs.putInt(this, "jumlah_bantuan", Prefs.getInt(this, "jumlah_bantuan", 0) + 1);
			Prefs.putInt(this, "jumlah_level", level + 1);
			Prefs.putInt(this, "jumlah_koin", coins - 3);
			openGame();
		}
	}

	private void openGame()
	{
		startActivity(new Intent(this, Game.class));
		overridePendingTransition(R.anim.slide_in, R.anim.none);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bantuan);

		pages = getResources().getStringArray(R.array.halaman_bantuan);
		pageView = findViewById(R.id.lblhalaman);
		pageView.setText(pages[page]);

		findViewById(R.id.btnback).setOnClickListener(new BantuanBackClickListener(this));
		findViewById(R.id.btnprev).setOnClickListener(new BantuanPrevClickListener(this));
		findViewById(R.id.btnnext).setOnClickListener(new BantuanNextClickListener(this));
		findViewById(R.id.btnbeli_point).setOnClickListener(new BantuanBuyPointsClickListener(this));
		findViewById(R.id.btnhapus_iklan).setOnClickListener(new BantuanAdsClickListener(this));
		findViewById(R.id.btnulangi).setOnClickListener(new BantuanRestartClickListener(this));
		findViewById(R.id.btnlompat_level).setOnClickListener(new BantuanSkipClickListener(this));

		billingHelper = new BillingHelper();
		billingHelper.startSetup(new BantuanSetupListener(this));
	}
}
