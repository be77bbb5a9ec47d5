package com.sylabex.app.asahotak.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

/**
 * Shown after the last level: right and wrong answers, helps used and the coins left.
 */
public class Score extends GameBaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score);

		((TextView) findViewById(R.id.lbljumlah_benar)).setText("Jawaban benar: " + Prefs.getInt(this, "jumlah_benar", 0));
		((TextView) findViewById(R.id.lbljumlah_salah)).setText("Jawaban salah: " + Prefs.getInt(this, "jumlah_salah", 0));
		((TextView) findViewById(R.id.lbljumlah_bantuan)).setText("Bantuan: " + Prefs.getInt(this, "jumlah_bantuan", 0));
		((TextView) findViewById(R.id.lbljumlah_koin)).setText("Point: " + Prefs.getInt(this, "jumlah_koin", 10));

		findViewById(R.id.btnback).setOnClickListener(new ScoreBackClickListener(this));
	}
}
