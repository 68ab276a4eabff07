package com.alviza.rohaniilaaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.custom.api.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsSplashThenMainScreen() {
		Utils.isFirstTime = true;
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		ListView list = (ListView) activity.findViewById(R.id.mainScreenListView);
		assertNull(list.getAdapter());

		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertFalse(splash.isShowing());
		assertFalse(Utils.isFirstTime);
		assertEquals("Rohani Ilaaj", text(activity, R.id.mainScreenHeader));
		int[] buttons = { R.id.button1Text, R.id.button2Text, R.id.button3Text, R.id.button4Text, R.id.button5Text };
		String[] texts = { "Rohani Ilaaj", "Share with Friends", "Rate this App", "Send Feedback", "Our Work" };
		ListAdapter rows = list.getAdapter();
		assertEquals(5, rows.getCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(texts[i], text(activity, buttons[i]));
			assertEquals(texts[i], ((TextView) rows.getView(i, null, list).findViewById(R.id.rowText)).getText().toString());
		}

		activity.findViewById(R.id.exitLayout).performClick();
		assertTrue(activity.isFinishing());
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
