/*
 * Robolectric tests that drive the main and category screens: splash timing, browsing asset
 * folders, paging the image viewer, and the intent sent by each main-screen job. The helpers main,
 * click, openRow and assertList skip the splash, capture the next started intent and check a
 * screen's title and visible rows. The expected texts depend on the bundled assets and string
 * resources.
 */
package com.alviza.rohaniilaaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.custom.api.Constants;
import com.custom.api.MainPageEntry;
import com.custom.api.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * NATIVE graphics mode gives decoded bitmaps real pixels, which the viewer's pixel check relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
	private static final String APP = "Rohani Ilaaj";
	private static final String STORE = "market://details?id=com.alviza.rohaniilaaj";

	/**
	 * isFirstTime is static and lasts across tests, so it is cleared before setup. Otherwise the
	 * splash stays up and the main list is left without an adapter.
	 */
	private MainActivity main() {
		Utils.isFirstTime = false;
		return Robolectric.setupActivity(MainActivity.class);
	}

	private Intent click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private CategoryActivity category(Intent intent) {
		return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
	}

	private View row(ListView list, int position) {
		// Passing no view to reuse builds a fresh row, so a row can be checked without the list
		// laying it out.
		return list.getAdapter().getView(position, null, list);
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private void assertList(CategoryActivity activity, String title, String... rows) {
		assertEquals(title, text(activity.getWindow().getDecorView(), R.id.output));
		// Idling the main looper lets the list lay out its children before they are counted.
		// getChildCount counts only laid-out rows.
		ShadowLooper.idleMainLooper();
		ListView list = activity.getListView();
		assertEquals(rows.length, list.getChildCount());
		for (int i = 0; i < rows.length; i++)
			assertEquals(rows[i], text(list.getChildAt(i), R.id.rowText));
	}

	private Intent openRow(CategoryActivity activity, int position) {
		ListView list = activity.getListView();
		list.performItemClick(list.getChildAt(position), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsSplashThenMainScreen() {
		// Setting the flag undoes whatever an earlier test left, so the splash does appear.
		Utils.isFirstTime = true;
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View screen = activity.getWindow().getDecorView();
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		ListView list = (ListView) activity.findViewById(R.id.mainScreenListView);
		assertNull(list.getAdapter());

		// Runs the delayed splash task at once instead of waiting 2000 ms.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertFalse(splash.isShowing());
		assertEquals(APP, text(screen, R.id.mainScreenHeader));
		int[] buttons = { R.id.button1Text, R.id.button2Text, R.id.button3Text, R.id.button4Text, R.id.button5Text };
		String[] texts = { APP, "Share with Friends", "Rate this App", "Send Feedback", "Our Work" };
		// The same five texts must appear both on the header buttons and as main-list rows, in
		// this order.
		assertEquals(5, list.getCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(texts[i], text(screen, buttons[i]));
			assertEquals(texts[i], text(row(list, i), R.id.rowText));
		}

		activity.findViewById(R.id.exitLayout).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void browseRemedies() {
		// The first button opens the category screen with no extras, which lists the top folders.
		Intent first = click(main(), R.id.button1Layout);
		assertNull(first.getExtras());
		CategoryActivity list = category(first);
		assertList(list, APP, "Hifazat", "Rizq", "Sehat");

		Intent folder = openRow(list, 0);
		// A folder row passes its asset path and its name. Each level adds "/name" to the title,
		// giving APP + "/Hifazat/Nazar" two levels down.
		assertEquals("totky/Hifazat", folder.getStringExtra(Constants.CURRENT_FOLDER));
		assertEquals("Hifazat", folder.getStringExtra(Constants.CURRENT_FOLDER_NAME));
		CategoryActivity sub = category(folder);
		assertList(sub, APP + "/Hifazat", "Page 1", "Page 2", "Nazar");
		assertList(category(openRow(sub, 2)), APP + "/Hifazat/Nazar", "Page 1", "Page 2");
	}

	@Test
	public void readPageAndStep() {
		CategoryActivity list = category(new Intent().putExtra(Constants.CURRENT_FOLDER, "totky/Hifazat")
				.putExtra(Constants.CURRENT_FOLDER_NAME, "Hifazat"));
		// An image row starts no activity and shows the viewer dialog instead.
		assertNull(openRow(list, 0));
		Dialog viewer = ShadowDialog.getLatestDialog();
		assertTrue(viewer.isShowing());
		int[] steps = { 0, R.id.nextButton, R.id.nextButton, R.id.prevButton };
		// after the last page comes a folder, which is no page to step to
		int[] colours = { 0xFFA03CC8, 0xFF28B4B4, 0xFF28B4B4, 0xFFA03CC8 };
		// Trace: page 1 first; next goes to page 2; next finds only the folder and stays on page
		// 2; prev goes back to page 1. The pixel at (0,0) tells the two pages apart.
		for (int i = 0; i < steps.length; i++) {
			if (steps[i] != 0)
				viewer.findViewById(steps[i]).performClick();
			ImageView image = (ImageView) viewer.findViewById(R.id.viewerImage);
			assertEquals(colours[i], ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
		}
	}

	@Test
	public void shareApp() {
		Intent chooser = click(main(), R.id.button2Layout);
		// Both the chooser title and the shared text come from resources: the app name, and the
		// store URL prefix plus the package name.
		assertEquals(APP, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(Constants.APP_BASE_URL + "com.alviza.rohaniilaaj", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateApp() {
		Intent intent = click(main(), R.id.button3Layout);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE, intent.getDataString());
	}

	@Test
	public void sendFeedback() {
		Intent intent = click(main(), R.id.button4Layout);
		assertEquals("mailto:feedback@alviza.example", intent.getDataString());
		assertEquals(APP, intent.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void ourWork() {
		Intent intent = click(main(), R.id.button5Layout);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Alviza", intent.getDataString());
	}

	@Test
	public void mainListRowRunsItsEntry() {
		MainActivity activity = main();
		// Row 2 is the rate entry, so it must start the same market intent as the third button.
		row((ListView) activity.findViewById(R.id.mainScreenListView), 2).performClick();
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void branches() {
		// a folder without a folder name is titled with the app name
		assertList(category(new Intent().putExtra(Constants.CURRENT_FOLDER, "totky/Rizq")), APP, "Page 1", "Page 2");

		MainActivity activity = main();
		ListView rows = new ListView(activity);
		// A hand-built adapter: a "(New)" marker is cut off, leaving "Our Work " with its trailing
		// space, and shows the new tag. Plain text hides the tag, and an unknown key starts
		// nothing.
		rows.setAdapter(new ScreenRowAdapter(new ArrayList<MainPageEntry>(Arrays.asList(new MainPageEntry("our_work",
				"Our Work (New)"), new MainPageEntry("rate_app", "Rate"), new MainPageEntry("no_such_job", "?"))), activity));
		assertEquals("Our Work ", text(row(rows, 0), R.id.rowText));
		assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.rowNewTag).getVisibility());
		assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.rowNewTag).getVisibility());

		row(rows, 2).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// a job that throws, as with no store to rate in, is logged with a message
		shadowOf(activity.getApplication()).checkActivities(true);
		row(rows, 1).performClick();
		// Every entry logged under this tag must have a message.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainFunctionsExecutor Phly"))
			assertNotNull(item.msg);
	}
}
