/*
 * Checks that each AndroidFlurryAnalytics call reaches FlurryAgent with its values. FlurryAgent
 * writes every call as one Log line tagged "FlurryAgent", and the tests compare those lines in
 * order using the logged helper from AdOverlayTest.
 */
import static com.priverix.slamdunkbasketballlite.AdOverlayTest.logged;
import static org.junit.Assert.assertEquals;

import com.priverix.slamdunkbasketballlite.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidFlurryAnalyticsTest
{
	private final AndroidFlurryAnalytics analytics = new AndroidFlurryAnalytics();

	@Before
	public void launch()
	{
		// Main is launched before each test, and the session test expects Main's class name in
		// both session lines, since FlurryAgent prints the class of the context it is given.
		Robolectric.buildActivity(Main.class).setup();
	}

	@Test
	public void theSessionIsBoundToTheLaunchedActivity()
	{
		analytics.OnStartSession("KEY123");
		analytics.OnEndSession();
		assertEquals(List.of("onStartSession " + Main.class.getName() + " KEY123", "onEndSession " + Main.class.getName()), logged("FlurryAgent"));
	}

	@Test
	public void eachCallReachesFlurryWithItsValues()
	{
		analytics.OnSetContinueSessionMillis(30000);
		analytics.OnLogEvent("dunk");
		analytics.OnSetUserID("player7");
		analytics.OnSetAge(12);
		analytics.SetReportLocation();
		analytics.OnError("E1", "boom", "Crash");
		analytics.OnPageView();
		// SetReportLocation takes no argument but is expected to report false, and OnLogEvent is
		// expected to pass no parameter map, which prints as null.
		assertEquals(List.of("setContinueSessionMillis 30000", "logEvent dunk null", "setUserId player7", "setAge 12", "setReportLocation false", "onError E1 boom Crash", "onPageView"), logged("FlurryAgent"));
	}
}
