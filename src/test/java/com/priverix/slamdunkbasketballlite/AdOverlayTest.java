/*
 * Drives Main's ad overlay through showAds, UpdateTimer, the Exit click and hideAds, checking the
 * overlay's children, IsAdsReady and the lines logged under "native". Each test launches a new
 * Main and calls InitAdMob, after which the overlay is the first child of the loader's frame
 * layout. The ad view calls its listener when it is attached to a window and on each click, and
 * the tests expect these calls to appear as "OnReceiveDefaultAd" and "OnClickAd".
 */
package com.priverix.slamdunkbasketballlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inneractive.api.ads.InneractiveAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest
{
	private Main main;
	private RelativeLayout overlay;

	@Before
	public void launch()
	{
		main = Robolectric.buildActivity(Main.class).setup().get();
		main.InitAdMob(0, 0);
		overlay = (RelativeLayout) main.m_FrameLayout.getChildAt(0);
	}

	/**
	 * Collects, in the order logged, the messages under one tag; the other test classes import it
	 * too.
	 */
	public static List<String> logged(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void initAdMobPutsTheOverlayInTheLoadersFrameLayout()
	{
		assertSame(main.overlayGroup, overlay);
		assertEquals(0, overlay.getChildCount());
	}

	@Test
	public void showAdsShowsTheDefaultAdAndTheCountdown()
	{
		main.showAds();
		assertTrue(overlay.getChildAt(0) instanceof InneractiveAdView);
		// The countdown text is six characters wide and right-aligned: four spaces, then 10.
		assertEquals("    10", ((TextView) overlay.getChildAt(1)).getText().toString());
		assertTrue(main.IsAdsReady());
		assertEquals(List.of("OnReceiveDefaultAd"), logged("native"));
	}

	@Test
	public void updateTimerCountsDownThenSwapsTheTextForExit()
	{
		main.showAds();
		TextView text = (TextView) overlay.getChildAt(1);
		// After 3.6 of the 10 seconds, 6.4 remain and the text expects 6, so the fraction is
		// dropped. Another 6.4 reaches zero, and that call returns true.
		assertFalse(main.UpdateTimer(3.6f));
		assertEquals("     6", text.getText().toString());
		assertTrue(main.UpdateTimer(6.4f));
		assertEquals(2, overlay.getChildCount());
		assertEquals("Exit", ((Button) overlay.getChildAt(1)).getText().toString());
	}

	@Test
	public void exitEmptiesTheOverlayAndReportsAClick()
	{
		main.showAds();
		main.UpdateTimer(10);
		overlay.getChildAt(1).performClick();
		assertEquals(0, overlay.getChildCount());
		// Exit clears readiness, while hideAds in the next test empties the overlay but is
		// expected to leave it set.
		assertFalse(main.IsAdsReady());
		assertEquals(List.of("OnReceiveDefaultAd", "OnClickAd"), logged("native"));
	}

	@Test
	public void hideAdsEmptiesTheOverlayButKeepsReadiness()
	{
		main.showAds();
		main.hideAds();
		assertEquals(0, overlay.getChildCount());
		assertTrue(main.IsAdsReady());
	}

	@Test
	public void aClickOnTheAdIsReported()
	{
		main.showAds();
		// Child 0 is the ad view, whose performClick calls the listener's click callback before
		// the normal click handling.
		overlay.getChildAt(0).performClick();
		assertEquals(List.of("OnReceiveDefaultAd", "OnClickAd"), logged("native"));
	}

	@Test
	public void updateTimerBeforeShowAdsChangesNothingWhileTimeRemains()
	{
		// Before showAds, a call that leaves time on the countdown returns false and adds nothing
		// to the overlay.
		assertFalse(main.UpdateTimer(1));
		assertEquals(0, overlay.getChildCount());
		assertFalse(main.IsAdsReady());
	}
}
