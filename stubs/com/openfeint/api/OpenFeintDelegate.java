// Stand-in for the OpenFeint SDK (sign-in, leaderboard and achievement service, not rebuilt here):
// the callbacks do nothing unless overridden.
package com.openfeint.api;

import com.openfeint.api.resource.CurrentUser;
import com.openfeint.api.resource.User;

public abstract class OpenFeintDelegate
{
	public void userLoggedIn(CurrentUser user)
	{
	}

	public void userLoggedOut(User user)
	{
	}

	public void onDashboardAppear()
	{
	}

	public void onDashboardDisappear()
	{
	}
}
