// Stand-in for the OpenFeint SDK (leaderboard service, not rebuilt here): no server is reached, so a
// score for a named board is accepted at once.
package com.openfeint.api.resource;

public class Score
{
	public interface SubmitToCB
	{
		void onSuccess(boolean success);
		void onFailure(String exceptionMessage);
	}

	public Score(long value)
	{
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb)
	{
		if (leaderboard.id.isEmpty())
		{
			cb.onFailure("no leaderboard id");
			return;
		}
		cb.onSuccess(true);
	}
}
