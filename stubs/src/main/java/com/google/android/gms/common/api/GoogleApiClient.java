// Stand-in for Google Play services' GoogleApiClient: there is no sign-in service here, so
// connect() simply marks the client connected until disconnect().
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient
{
	private boolean connected;

	/**
	 * Connects at once, while the real client connects asynchronously and reports through
	 * callbacks.
	 */
	public void connect()
	{
		connected = true;
	}

	public void disconnect()
	{
		connected = false;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder
	{
		public Builder(Context context)
		{
		}

		public Builder addApi(Object api)
		{
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
		{
			return this;
		}

		public GoogleApiClient build()
		{
			return new GoogleApiClient();
		}
	}
}
