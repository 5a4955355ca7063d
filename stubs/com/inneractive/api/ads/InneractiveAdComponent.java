// Stand-in for the Inneractive ad SDK (ad service, not rebuilt here): no ad network is reachable, so
// every ad view shows the default (house) ad.
package com.inneractive.api.ads;

import android.content.Context;

import java.util.Hashtable;

public class InneractiveAdComponent
{
	public static InneractiveAdView getAdView(Context context, String appId, byte adType, int reloadSeconds, Hashtable<String, String> targeting)
	{
		return new InneractiveAdView(context);
	}
}
