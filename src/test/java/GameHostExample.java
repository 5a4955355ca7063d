/*
 * Runs the game's calls against Main in one pass and prints what happened, asserting nothing. The
 * ad part runs InitAdMob, then showAds, then UpdateTimer until it returns true, then clicks the
 * overlay's second child, printing the overlay after each step. The OpenFeint part logs in before
 * it unlocks, submits and opens the dashboard. The Flurry part opens a session, logs an event and
 * closes the session. Last, it prints the log lines of the listed tags.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priverix.slamdunkbasketballlite.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * The start: plays the host's part (the engine and the game's native half), launching Main and calling
 * the public methods as the game would. Run with: mvn -q test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample
{
	private Main main;

	/**
	 * Prints each child of the overlay, which is the first child of m_FrameLayout, with its class
	 * and text. Every child is cast to TextView.
	 */
	private void overlay(String step)
	{
		StringBuilder views = new StringBuilder();
		ViewGroup overlay = (ViewGroup) main.m_FrameLayout.getChildAt(0);
		for (int i = 0; i < overlay.getChildCount(); i++)
		{
			View view = overlay.getChildAt(i);
			views.append(" [").append(view.getClass().getSimpleName()).append(" \"").append(((TextView) view).getText()).append("\"]");
		}
		System.out.println("overlay after " + step + ":" + views);
	}

	@Test
	public void play()
	{
		List<String> tags = Arrays.asList("native", "BOKI", "InneractiveTestActivity", "OpenFeint", "Achievement", "Leaderboard", "FlurryAgent");
		main = Robolectric.buildActivity(Main.class).setup().get();
		System.out.println("Main launched: " + main.getClass().getName());
		main.InitAdMob(0, 0);
		overlay("InitAdMob");
		main.showAds();
		overlay("showAds (IsAdsReady " + main.IsAdsReady() + ")");
		boolean done = false;
		while (!done)
		{
			// The loop ends when UpdateTimer returns true, which the overlay tests expect once ten
			// seconds in all have passed; at 2.5 per call that is the fourth call.
			done = main.UpdateTimer(2.5f);
			overlay("UpdateTimer(2.5) = " + done);
		}
		((ViewGroup) main.m_FrameLayout.getChildAt(0)).getChildAt(1).performClick();
		overlay("Exit click (IsAdsReady " + main.IsAdsReady() + ")");

		main.initOpenFeintWithLogIn("Slam Dunk Basketball Lite", "key", "secret", "1");
		main.unlockAchievement("first_dunk");
		main.submitScore("high_scores", 42);
		main.openDashboard();
		// Dismissing the dashboard only queues its dismiss listener, so the main looper is idled
		// to run it before the logs are printed.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();

		AndroidFlurryAnalytics analytics = new AndroidFlurryAnalytics();
		analytics.OnStartSession("FLURRY_KEY");
		analytics.OnLogEvent("game_over");
		analytics.OnEndSession();

		System.out.println("logged:");
		// ShadowLog holds lines of every tag, so only the listed tags are printed.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (tags.contains(item.tag))
			{
				System.out.println("  " + item.tag + ": " + item.msg);
			}
		}
	}
}
