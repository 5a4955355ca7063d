// Stand-in for the OpenFeint SDK (achievement service, not rebuilt here): unlocked ids are kept in memory.
package com.openfeint.api.resource;

import java.util.HashSet;
import java.util.Set;

public class Achievement
{
	public interface UnlockCB
	{
		void onSuccess(boolean newUnlock);
		void onFailure(String exceptionMessage);
	}

	private static final Set<String> unlocked = new HashSet<String>();
	private final String id;
	public boolean isUnlocked;

	public Achievement(String id)
	{
		this.id = id;
		isUnlocked = unlocked.contains(id);
	}

	public void unlock(UnlockCB cb)
	{
		if (id.isEmpty())
		{
			cb.onFailure("no achievement id");
			return;
		}
		isUnlocked = true;
		cb.onSuccess(unlocked.add(id));
	}
}
