/*
 * Hosts the game in the loader activity and links it to an Inneractive ad overlay and to OpenFeint
 * achievements, leaderboards and dashboard. Public methods that touch views post that work to the
 * UI thread with runOnUiThread, so they can be called from other threads. Ad and OpenFeint
 * callbacks are passed back to the game through the native methods. InitAdMob must run before
 * showAds, hideAds, UpdateTimer or ShowButton, because they all use the overlay it creates. In the
 * ad flow, showAds adds the ad and a countdown label, and UpdateTimer counts down and then swaps
 * the label for an Exit button that clears the overlay.
 */
package com.priverix.slamdunkbasketballlite;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.inneractive.api.ads.InneractiveAdComponent;
import com.inneractive.api.ads.InneractiveAdEventsListener;
import com.inneractive.api.ads.InneractiveAdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.CurrentUser;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;
import com.openfeint.api.ui.Dashboard;

import java.util.Hashtable;

public class MainActivity extends LoaderActivity
{
	/**
	 * Set in onCreate and used by every method that posts work to the UI thread, so those methods
	 * fail until onCreate has run.
	 */
	private static MainActivity 	m_Activity = null;
	
	// Ads overlay
	int								myPosX, myPosY;
	/**
	 * Created by InitAdMob on the UI thread and added to the loader's frame layout. It holds the
	 * ad view, the countdown label and the Exit button.
	 */
	RelativeLayout					overlayGroup=null;
	InneractiveAdView 				iaAdView=null;
	/**
	 * Becomes true when the ad view reports a real or default ad. It becomes false on failure or
	 * when Exit is pressed, and IsAdsReady returns it.
	 */
	boolean 						myIsReady = false;
	/**
	 * Seconds left before the Exit button appears. showAds resets it to 10.
	 */
	float							myTimer=10;
	/**
	 * Stays null until the first showAds, so UpdateTimer shows nothing before then.
	 */
	TextView						myTextBox=null;
	private Handler 				m_Handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Activity = this;
		m_Handler = new Handler();
	}
	
	///////////////////////////////////// CustomGroup /////////////////////////////////////
	public void InitAdMob(int posX, int posY)
	{
		myPosX=posX;
		myPosY=posY;
		// Views may only be built on the UI thread, so the overlay is created there. The position
		// is only stored.
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				overlayGroup = new RelativeLayout(m_Activity);
				m_FrameLayout.addView(overlayGroup);
				Log.i("BOKI", "AdMob init end");
			}
		});
	}
	
	public native void OnFailedToReceiveAd();
	public native void OnReceiveAd();
	public native void OnClickAd();
	public native void OnReceiveDefaultAd();
	public boolean adPreformClck()
	{
		return true;
	}
	
	/**
	 * Adds an Exit button at the bottom of the overlay. Pressing it marks the ad not ready, clears
	 * the whole overlay and reports the press through OnClickAd.
	 */
	public void ShowButton()
	{
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				Button button = new Button(MainActivity.this);
				button.setText("Exit");
				
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				button.setLayoutParams(params);
				
				button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						myIsReady=false;
						overlayGroup.removeAllViews();
						OnClickAd();
					}
				});
				overlayGroup.addView(button);
			}
		});
	}
	
	/**
	 * Subtracts deltaTime from the countdown. When it reaches zero or less, it removes the label,
	 * shows the Exit button and returns true. For example, after showAds sets 10, ten calls with
	 * 1.0 leave 0 and the tenth returns true.
	 */
	public boolean UpdateTimer(float deltaTime)
	{
		myTimer-=deltaTime;
		
		if(myTimer<=0)
		{
			m_Activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					overlayGroup.removeView(myTextBox);
				}
			});
			
			ShowButton();
			
			return true;
		}
		else
		{
			if(myTextBox!=null)
			{
				// The posted task reads myTimer when it runs, not when it is posted, so it shows
				// the latest value.
				m_Activity.runOnUiThread(new Runnable()
				{
					public void run()
					{
						// "%6.0f" rounds to whole seconds and pads the result to six characters,
						// so 9.4 shows as "     9" and 9.6 shows as "    10".
						String timeTxt = String.format("%6.0f", myTimer);
						myTextBox.setText(timeTxt);
					}
				});
			}
		}
		return false;
	}
	public boolean IsAdsReady()
	{
		return myIsReady;		
	}
	
	/**
	 * Each callback first updates myIsReady and then tells the game through the matching native
	 * method. A click leaves readiness unchanged.
	 */
	private class CustomInneractiveAdEventsListener implements InneractiveAdEventsListener
	{
	    @Override
	    public void inneractiveOnFailedToReceiveAd(InneractiveAdView adView) 
		{
			Log.i("InneractiveTestActivity", "inneractiveOnFailedToReceiveAd...");
			myIsReady=false;
			OnFailedToReceiveAd();
	    }
	
	    @Override
	    public void inneractiveOnReceiveAd(InneractiveAdView adView) 
		{
			Log.i("InneractiveTestActivity", "inneractiveOnReceiveAd...");
			myIsReady=true;
			OnReceiveAd();
	    }
		
	    @Override
	    public void inneractiveOnClickAd(InneractiveAdView adView) 
		{
			Log.i("InneractiveTestActivity", "inneractiveOnClickAd...");
			OnClickAd();
	    }
	
	    @Override
	    public void inneractiveOnReceiveDefaultAd(InneractiveAdView adView) 
		{
			Log.i("InneractiveTestActivity", "inneractiveOnReceiveDefaultAd...");
			myIsReady=true;
			OnReceiveDefaultAd();
	    }
	}
	
	/**
	 * Removes every child of the overlay: the ad view, the label and any Exit button.
	 */
	private final Runnable m_hideAdsThread = new Runnable()
	{
		public void run()
		{
			overlayGroup.removeAllViews();
		}
	};

	public void hideAds()
	{
		Log.d("BOKI", "AdMob hide");
		m_Activity.runOnUiThread(m_hideAdsThread);
	}
	
	/**
	 * The ad view is added before the label, so the label is drawn on top of it. Both are aligned
	 * to the bottom of the overlay.
	 */
	private final Runnable m_showAdsThread = new Runnable()
	{
		public void run()
		{
			// Add an ad to the overlay
			Hashtable<String, String> customTargeting = new Hashtable<String, String>();
			customTargeting.put("Key_Distribution_ID", "559");
			 
			iaAdView = InneractiveAdComponent.getAdView(
	                MainActivity.this, 
	                "VDreams_VDreams_SlamDunkBBall_Android_Android", 
					(byte) 2, 
					60,
	                customTargeting);
			
	        iaAdView.setListener(new CustomInneractiveAdEventsListener());
			overlayGroup.addView(iaAdView);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			
			// Each show restarts the countdown, so UpdateTimer counts from 10 again.
			myTimer=10.0f;
			myTextBox = new TextView(MainActivity.this);
			String timeTxt = String.format("%6.0f", myTimer);
			myTextBox.setText(timeTxt);
			myTextBox.setTextColor(Color.BLACK);
			myTextBox.setLayoutParams(params);
			overlayGroup.addView(myTextBox);
		}
	};
	
	public void showAds()
	{
		Log.d("BOKI", "AdMob show");
		m_Activity.runOnUiThread(m_showAdsThread);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}

	/////
	public void initOpenFeintWithLogIn(final String name, final String key, final String secret, final String id)
	{
		// Builds the settings and starts OpenFeint on the UI thread. The version without log-in
		// differs only in calling initializeWithoutLoggingIn.
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
			    OpenFeintSettings settings = new OpenFeintSettings(name, key, secret, id);
	
			    OpenFeint.initialize(MainActivity.this, settings, new CustomOpenFeintDelegate());
			}
		});
	}
	/////
	public void initOpenFeintWithoutLogIn(final String name, final String key, final String secret, final String id)
	{
		m_Activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
			    OpenFeintSettings settings = new OpenFeintSettings(name, key, secret, id);
	
			    OpenFeint.initializeWithoutLoggingIn(MainActivity.this, settings, new CustomOpenFeintDelegate());
			}
		});
	}
	
	public native void userLoggedIn();
	public native void userLoggedOut();
	
	public native void dashboardDidAppear();
	public native void dashboardDidDisappear();
	public native void dashboardWillAppear();
	
	/**
	 * Only the dashboard closing is passed on to the game through the native
	 * dashboardDidDisappear. The other callbacks just log.
	 */
	private class CustomOpenFeintDelegate extends OpenFeintDelegate 
	{
		@Override
		public void userLoggedIn(CurrentUser user) 
		{
		    Log.i("OpenFeint", "User logged in");
		}
	
		@Override
		public void userLoggedOut(User user) 
		{
		    Log.i("OpenFeint", "User logged out");
		}
	
		@Override
		public void onDashboardAppear() 
		{
		    Log.i("OpenFeint", "On Dashboard appear");
		}
	
		@Override
		public void onDashboardDisappear() 
		{
		    Log.i("OpenFeint", "On Dashboard dissapear");
		    dashboardDidDisappear();
		}
	}
    
	private final Runnable m_openDashboardThread = new Runnable () 
	{
		public void run()
		{
		    Dashboard.open();
		}
	};
	public void openDashboard()
	{
	    // Opens the OpenFeint dashboard on the UI thread.
	    m_Activity.runOnUiThread(m_openDashboardThread);
	}
	
	/**
	 * Does nothing unless a user is logged in. It also skips achievements already marked unlocked,
	 * so the server is not asked again. A failure is logged and shown in a short toast.
	 */
	public void unlockAchievement(final String achievementId)
	{
		if (OpenFeint.isUserLoggedIn())
		{
			Achievement achievement = new Achievement(achievementId);
	        //don't re-unlock already unlocked achievement
	        if (!achievement.isUnlocked)
	        {
	        	achievement.unlock(new Achievement.UnlockCB()
				{
				    @Override
				    public void onSuccess(boolean newUnlock) 
					{
						Log.i("Achievement", "Achievement unlocked: " + achievementId);
				    }
				
				    @Override
				    public void onFailure(String exceptionMessage) 
					{
						Log.i("Achievement", "Failed to unlock achievement: " + achievementId);
				        Toast.makeText(MainActivity.this, "Error (" + exceptionMessage + ") unlocking achievement.", Toast.LENGTH_SHORT).show();
				    }
				});
	        }
	    }
	}
	
	/**
	 * Does nothing unless a user is logged in. The result is only logged, and a failure also shows
	 * a short toast.
	 */
	public void submitScore(final String leaderboardId, final long scoreValue)
	{
		if (OpenFeint.isUserLoggedIn())
		{
			Leaderboard leaderboard = new Leaderboard(leaderboardId);
	        Score score = new Score(scoreValue);
	        score.submitTo(leaderboard, new Score.SubmitToCB() 
			{
			    @Override
			    public void onSuccess(boolean success)
				{
					Log.i("Leaderboard", "Score submitted. board:" + leaderboardId + " score:" + scoreValue);
			    }
			
			    @Override
			    public void onFailure(String exceptionMessage) 
				{
					Log.i("Leaderboard", "Failed to submit score. board:" + leaderboardId + " score:" + scoreValue);
			        Toast.makeText(MainActivity.this, "Error (" + exceptionMessage + ") submitting highscore.", Toast.LENGTH_SHORT).show();
			    }
			});
		}
	}
}
