// Stand-in for the OpenFeint SDK (sign-in, leaderboard and achievement service, not rebuilt here):
// the game's credentials; no server is reached, so they are not kept.
package com.openfeint.api;

public class OpenFeintSettings
{
	public OpenFeintSettings(String name, String key, String secret, String id)
	{
	}
}
