/*
 * Checks Main's OpenFeint calls, reading results from the "OpenFeint", "Achievement",
 * "Leaderboard" and "native" log tags and from the latest toast. Each test first initialises with
 * log-in, which sets a current user and calls the delegate's userLoggedIn at once. OpenFeint keeps
 * its context, delegate and user in static fields, so any later initialise call replaces them.
 */
package com.priverix.slamdunkbasketballlite;

import static com.priverix.slamdunkbasketballlite.AdOverlayTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.openfeint.api.OpenFeint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenFeintTest
{
	private Main main;

	@Before
	public void launch()
	{
		main = Robolectric.buildActivity(Main.class).setup().get();
		main.initOpenFeintWithLogIn("Slam Dunk", "key", "secret", "1");
	}

	@Test
	public void initWithLogInLogsTheUserIn()
	{
		assertTrue(OpenFeint.isUserLoggedIn());
		assertEquals(List.of("User logged in"), logged("OpenFeint"));
	}

	@Test
	public void withoutLogInAchievementsAndScoresAreDropped()
	{
		// Initialising without log-in clears the current user. The test expects unlocks and scores
		// to log nothing until a log-in follows.
		main.initOpenFeintWithoutLogIn("Slam Dunk", "key", "secret", "1");
		assertFalse(OpenFeint.isUserLoggedIn());
		main.unlockAchievement("dropped");
		main.submitScore("board", 5);
		assertEquals(List.of(), logged("Achievement"));
		assertEquals(List.of(), logged("Leaderboard"));
		main.initOpenFeintWithLogIn("Slam Dunk", "key", "secret", "1");
		main.unlockAchievement("dropped");
		assertEquals(List.of("Achievement unlocked: dropped"), logged("Achievement"));
	}

	@Test
	public void anAchievementIsUnlockedOnce()
	{
		main.unlockAchievement("first_dunk");
		// Achievement keeps unlocked ids in a static set, so the second unlock reports
		// onSuccess(false) and only one line is expected.
		main.unlockAchievement("first_dunk");
		assertEquals(List.of("Achievement unlocked: first_dunk"), logged("Achievement"));
	}

	@Test
	public void submitScoreReachesTheBoard()
	{
		main.submitScore("high_scores", 42);
		assertEquals(List.of("Score submitted. board:high_scores score:42"), logged("Leaderboard"));
	}

	@Test
	public void anEmptyIdShowsTheErrorToast()
	{
		// With an empty id, Achievement.unlock and Score.submitTo call onFailure with "no
		// achievement id" or "no leaderboard id", and that text is expected inside the toast.
		main.unlockAchievement("");
		assertEquals("Error (no achievement id) unlocking achievement.", ShadowToast.getTextOfLatestToast());
		main.submitScore("", 7);
		assertEquals("Error (no leaderboard id) submitting highscore.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheDashboardReachesTheGame()
	{
		main.openDashboard();
		Dialog dashboard = ShadowDialog.getLatestDialog();
		assertTrue(dashboard.isShowing());
		// Dashboard.open calls onDashboardAppear right after showing the dialog, so that line
		// follows the log-in line.
		assertEquals(List.of("User logged in", "On Dashboard appear"), logged("OpenFeint"));
		dashboard.dismiss();
		// The dismiss listener is delivered through the main looper, so the looper is idled before
		// onDashboardDisappear can log.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("dashboardDidDisappear"), logged("native"));
	}
}
