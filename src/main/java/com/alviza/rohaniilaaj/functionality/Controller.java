/*
 * Each public method runs one app action through Utils helpers, all reading the shared static
 * Utils.context, which must be set before any call.
 */
package com.alviza.rohaniilaaj.functionality;

import android.util.Log;

import com.custom.api.Constants;
import com.custom.api.Utils;
import com.alviza.rohaniilaaj.CategoryActivity;
import com.alviza.rohaniilaaj.R;

public class Controller {

	public void urdu_totky() {
		Utils.showNextList(Utils.context, null, CategoryActivity.class);
		Log.e("MainFunctionsExecutor", "urdu_totky");
	}

	public void send_to_frnd() {
		// The shared text is Constants.APP_BASE_URL followed by this app's package name; unlike
		// the other methods, this one logs nothing.
		Utils.ShareText(Constants.APP_BASE_URL
				+ Utils.context.getPackageName(), Utils.context,
				R.string.app_name);
	}

	public void rate_app() {
		Utils.rateOurApp(Utils.context);
		Log.e("MainFunctionsExecutor", "rate_app");
	}

	public void send_feedback() {
		Utils.showFeedBack(Utils.context, R.string.app_name,
				R.string.feed_back_email);
		Log.e("MainFunctionsExecutor", "send_feedback");
	}

	public void our_work() {
		Utils.showOurWork(Utils.context, R.string.pub_name);
		Log.e("MainFunctionsExecutor", "our_work");
	}

}
