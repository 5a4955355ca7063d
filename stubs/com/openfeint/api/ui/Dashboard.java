// Stand-in for the OpenFeint SDK (sign-in service, not rebuilt here): the dashboard is a plain dialog on
// the context given at initialisation.
package com.openfeint.api.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.openfeint.api.OpenFeint;

public class Dashboard
{
	public static void open()
	{
		new AlertDialog.Builder(OpenFeint.context)
			.setTitle("Dashboard")
			.setPositiveButton("Close", null)
			.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				public void onDismiss(DialogInterface dialog)
				{
					OpenFeint.delegate.onDashboardDisappear();
				}
			})
			.show();
		OpenFeint.delegate.onDashboardAppear();
	}
}
