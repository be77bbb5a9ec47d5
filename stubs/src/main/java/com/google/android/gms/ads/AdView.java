// Stand-in for the Mobile Ads SDK's banner view: an empty view whose every load succeeds, reported
// on the main looper as the real SDK reports it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	private AdListener adListener;

	/**
	 * Layout ad size and unit id go unread, unlike the SDK.
	 */
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null)
			{
				adListener.onAdLoaded();
			}
		});
	}
}
