// Stand-in for the Flurry analytics SDK (analytics service, not rebuilt here): each call is reported
// through android.util.Log with the tag "FlurryAgent"; a session names its context's class.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent
{
	private static void report(String call)
	{
		Log.i("FlurryAgent", call);
	}

	public static void onStartSession(Context context, String apiKey)
	{
		report("onStartSession " + context.getClass().getName() + " " + apiKey);
	}

	public static void onEndSession(Context context)
	{
		report("onEndSession " + context.getClass().getName());
	}

	public static void setContinueSessionMillis(long millis)
	{
		report("setContinueSessionMillis " + millis);
	}

	public static void logEvent(String eventId, Map<String, String> parameters)
	{
		report("logEvent " + eventId + " " + parameters);
	}

	public static void setUserId(String userId)
	{
		report("setUserId " + userId);
	}

	public static void setAge(int age)
	{
		report("setAge " + age);
	}

	public static void setReportLocation(boolean reportLocation)
	{
		report("setReportLocation " + reportLocation);
	}

	public static void onError(String errorId, String message, String errorClass)
	{
		report("onError " + errorId + " " + message + " " + errorClass);
	}

	public static void onPageView()
	{
		report("onPageView");
	}
}
