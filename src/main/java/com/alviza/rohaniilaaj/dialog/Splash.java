/*
 * A full-screen dialog that cannot be cancelled and shows the app name. After 2000 ms it dismisses
 * itself, clears Utils.isFirstTime and calls back into the activity.
 */
package com.alviza.rohaniilaaj.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.alviza.rohaniilaaj.MainActivity;
import com.alviza.rohaniilaaj.R;
import com.custom.api.Utils;

public class Splash extends Dialog {
	private static final int SPLASH_TIME = 2000;

	public Splash(final MainActivity activity) {
		super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView title = new TextView(activity);
		title.setText(R.string.app_name);
		title.setTextSize(32);
		setContentView(title);
		setCancelable(false);

		// new Handler() binds to the looper of the thread that builds the dialog, so the timer
		// runs on that thread.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				dismiss();
				Utils.isFirstTime = false;
				activity.callBackFunc();
			}
		}, SPLASH_TIME);
	}
}
