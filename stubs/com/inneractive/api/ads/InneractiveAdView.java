// Stand-in for the Inneractive ad SDK (ad service, not rebuilt here): the default ad is a solid box
// with the word "Ad"; it is reported once the view is attached to a window, and a click is reported too.
package com.inneractive.api.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InneractiveAdView extends TextView
{
	private InneractiveAdEventsListener listener;

	InneractiveAdView(Context context)
	{
		super(context);
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0, 90, 160));
		setGravity(Gravity.CENTER);
		setPadding(40, 20, 40, 20);
	}

	public void setListener(InneractiveAdEventsListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		listener.inneractiveOnReceiveDefaultAd(this);
	}

	@Override
	public boolean performClick()
	{
		listener.inneractiveOnClickAd(this);
		return super.performClick();
	}
}
