/*
 * Lists the folders and images of one asset folder as a list with a banner ad, and drills down
 * through the folder tree. onCreate picks the folder from the launching intent's extras, or the
 * top folder when there are none, and fills itemsList through Utils.listAssetFolders.
 * onListItemClick starts a new CategoryActivity for a folder row, or opens an ImageViewer over the
 * same itemsList for an image row. The lifecycle callbacks point the shared Utils.context at this
 * activity and pause, resume or destroy the ad along with it.
 */
package com.alviza.rohaniilaaj;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.api.Constants;
import com.custom.api.Entity;
import com.custom.api.Utils;
import com.alviza.rohaniilaaj.adapter.RowListAdapter;
import com.alviza.rohaniilaaj.dialog.ImageViewer;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CategoryActivity extends ListActivity {
	/**
	 * Handed to Utils.listAssetFolders with every listing, so each folder level here uses the same
	 * prefix.
	 */
	public static String IMAGE_PREFIX = "Page ";
	private AdView adView;

	/**
	 * Filled once in onCreate and read again on clicks, so a row's position indexes straight into
	 * this list.
	 */
	ArrayList<Entity> itemsList = null;
	TextView content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cat_activity_layout);

		// Create the banner ad.
		adView = new AdView(this);

		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(MainActivity.AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adCatActLayout);
		layout.addView(adView);
		// Raises the ad container above the list so the banner is not covered.
		layout.bringToFront();
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		TextView output = (TextView) findViewById(R.id.output);
		Bundle extra = getIntent().getExtras();
		// With no extras the main folder is listed under the app name; a CategoryActivity started
		// from a folder row always carries both folder keys.
		if (extra == null) {
			itemsList = Utils.listAssetFolders(Constants.MAIN_FOLDER, this,
					IMAGE_PREFIX);
			output.setText(this.getString(R.string.app_name));
		} else {
			String currentFolder = extra
					.getString(Constants.CURRENT_FOLDER);
			String currentFolderName = extra
					.getString(Constants.CURRENT_FOLDER_NAME);
			// The header falls back to the app name when no display name was passed.
			if (currentFolderName == null) {
				currentFolderName = getString(R.string.app_name);
				output.setText(currentFolderName);
			} else {
				// The header shows the folder path with the main folder part swapped for the app
				// name, so a path below the main folder reads as the app name followed by the
				// subfolders.
				output.setText(currentFolder.replace(
						Constants.MAIN_FOLDER,
						getString(R.string.app_name)));
			}

			itemsList = Utils.listAssetFolders(currentFolder,
					this, IMAGE_PREFIX);
		}

		RowListAdapter adapter = new RowListAdapter(itemsList,
				getApplicationContext());
		setListAdapter(adapter);

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Each row view carries its Entity as its tag, so the entity is read from the view rather
		// than from the adapter.
		Entity item = (Entity) v.getTag();

		if (Utils.isDirectory(item.getfName())) {
			Bundle info = new Bundle();
			info.putString(Constants.CURRENT_FOLDER,
					item.getfPath());
			info.putString(Constants.CURRENT_FOLDER_NAME,
					item.getfName());
			// Opens a new CategoryActivity for the subfolder, so each folder level adds one
			// activity and Back returns to the level above.
			Utils.showNextList(this, info, CategoryActivity.class);
		} else {

			// The viewer gets the whole list and the clicked position, so it starts on that image
			// within its folder.
			ImageViewer imageViewer = new ImageViewer(this, itemsList,
					position);
			imageViewer.show();
		}
		Log.d("", "");

	}

	protected void onRestart() {
		// Every lifecycle entry re-points the static Utils.context at this activity, so code using
		// it sees whichever activity is in front.
		Utils.context = this;
		super.onRestart();
	}

	protected void onResume() {
		Utils.context = this;
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	protected void onStart() {
		Utils.context = this;
		super.onStart();
		/*
		 * Begin the session by passing the current Activity to the
		 * EasyTracker singleton object
		 */
		EasyTracker.getInstance().activityStart(this);
		EasyTracker.getInstance().setContext(this);
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The ad is paused before the activity pauses and resumed after it resumes, keeping it in
		// step with what is visible.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		/*
		 * Stop the session by passing the current Activity to the
		 * EasyTracker singleton object
		 */
		EasyTracker.getInstance().activityStop(this);
		super.onStop();
	}

}
