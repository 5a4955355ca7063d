// Stand-in for the OpenFeint SDK (sign-in, leaderboard and achievement service, not rebuilt here):
// state is kept in memory; initialising with log-in logs a stand-in user in at once.
package com.openfeint.api;

import android.content.Context;

import com.openfeint.api.resource.CurrentUser;

public class OpenFeint
{
	/** Kept for the dashboard. */
	public static Context context;
	public static OpenFeintDelegate delegate;
	private static CurrentUser currentUser;

	public static void initialize(Context ctx, OpenFeintSettings settings, OpenFeintDelegate dlg)
	{
		initializeWithoutLoggingIn(ctx, settings, dlg);
		currentUser = new CurrentUser();
		delegate.userLoggedIn(currentUser);
	}

	public static void initializeWithoutLoggingIn(Context ctx, OpenFeintSettings settings, OpenFeintDelegate dlg)
	{
		context = ctx;
		delegate = dlg;
		currentUser = null;
	}

	public static boolean isUserLoggedIn()
	{
		return currentUser != null;
	}
}
