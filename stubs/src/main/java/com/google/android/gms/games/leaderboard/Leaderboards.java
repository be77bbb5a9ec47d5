// Stand-in for Play Games' leaderboard client: it builds the intent of the leaderboard screen, and,
// as the real one, refuses while the client is not connected.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A class here, while the SDK declares Leaderboards as an interface.
 */
public class Leaderboards
{
	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
	{
		if (!client.isConnected())
		{
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}
}
