// Stand-in for the OpenFeint SDK (leaderboard service, not rebuilt here): submitted scores are kept in
// memory, per board.
package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Score
{
	public interface SubmitToCB
	{
		void onSuccess(boolean success);
		void onFailure(String exceptionMessage);
	}

	private static final Map<String, List<Long>> boards = new HashMap<String, List<Long>>();
	private final long value;

	public Score(long value)
	{
		this.value = value;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb)
	{
		if (leaderboard.id.isEmpty())
		{
			cb.onFailure("no leaderboard id");
			return;
		}
		boards.computeIfAbsent(leaderboard.id, k -> new ArrayList<Long>()).add(value);
		cb.onSuccess(true);
	}
}
