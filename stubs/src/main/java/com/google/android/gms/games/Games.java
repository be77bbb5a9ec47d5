// Stand-in for Play Games' entry point: the API token and the leaderboard client.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games
{
	/**
	 * An Object, not an Api.
	 */
	public static final Object API = new Object();
	public static final Leaderboards Leaderboards = new Leaderboards();
}
