// Stand-in for the Marmalade engine's loader activity (engine, not rebuilt here): it loads the game's
// native half and gives the game a frame layout as the activity's content view.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class LoaderActivity extends Activity
{
	public static LoaderActivity m_Activity;
	public FrameLayout m_FrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Activity = this;
		System.loadLibrary("game");
		m_FrameLayout = new FrameLayout(this);
		setContentView(m_FrameLayout);
	}
}
