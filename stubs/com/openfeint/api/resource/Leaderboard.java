// Stand-in for the OpenFeint SDK (leaderboard service, not rebuilt here): a board named by its id.
package com.openfeint.api.resource;

public class Leaderboard
{
	final String id;

	public Leaderboard(String id)
	{
		this.id = id;
	}
}
