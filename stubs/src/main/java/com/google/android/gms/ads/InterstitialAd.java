// Stand-in for the Mobile Ads SDK's interstitial: every load succeeds on the main looper, and
// show() closes the ad at once, as if the player had dismissed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd
{
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * The unit id is dropped; the SDK keeps it and refuses loadAd without one.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (adListener != null)
			{
				adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		loaded = false;
		if (adListener != null)
		{
			adListener.onAdClosed();
		}
	}
}
