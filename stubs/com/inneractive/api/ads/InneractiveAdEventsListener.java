// Stand-in for the Inneractive ad SDK (ad service, not rebuilt here): what an ad view tells its owner.
package com.inneractive.api.ads;

public interface InneractiveAdEventsListener
{
	void inneractiveOnFailedToReceiveAd(InneractiveAdView adView);
	void inneractiveOnReceiveAd(InneractiveAdView adView);
	void inneractiveOnClickAd(InneractiveAdView adView);
	void inneractiveOnReceiveDefaultAd(InneractiveAdView adView);
}
