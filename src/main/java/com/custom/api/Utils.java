/*
 * Static helpers for starting screens, listing asset folders as Entity lists, and building share,
 * store and mail intents. A name counts as a folder only when it has no dot, both here and when
 * ImageViewer steps through pages. Also holds the shared first-run flag that Splash clears.
 */
package com.custom.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class Utils {
	public static Context context;
	public static boolean isFirstTime = true;

	public static void showNextList(Context con, Bundle info, Class<?> cls) {
		Intent intent = new Intent(con, cls);
		if (info != null)
			intent.putExtras(info);
		con.startActivity(intent);
	}

	public static ArrayList<Entity> listAssetFolders(String folder,
			Context con, String imagePrefix) {
		ArrayList<Entity> list = new ArrayList<Entity>();
		try {
			for (String name : con.getAssets().list(folder)) {
				// a device lists direct children only
				if (name.contains("/"))
					continue;
				// Folders show their bare name. Files show the prefix plus the name before the
				// last dot, so prefix "Page " and "1.png" give "Page 1".
				String text = isDirectory(name) ? name : imagePrefix
						+ name.substring(0, name.lastIndexOf('.'));
				list.add(new Entity(name, folder + "/" + name, text));
			}
		} catch (IOException e) {
			// On an IOException, whatever entries were gathered so far are returned, which may be
			// none.
			Log.e("Utils", "listAssetFolders " + folder, e);
		}
		return list;
	}

	public static boolean isDirectory(String name) {
		return !name.contains(".");
	}

	public static void ShareText(String text, Context con, int titleRes) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		con.startActivity(Intent.createChooser(intent, con.getString(titleRes)));
	}

	public static void rateOurApp(Context con) {
		openMarket(con, "details?id=" + con.getPackageName());
	}

	public static void showFeedBack(Context con, int subjectRes, int emailRes) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
				+ con.getString(emailRes)));
		intent.putExtra(Intent.EXTRA_SUBJECT, con.getString(subjectRes));
		con.startActivity(intent);
	}

	public static void showOurWork(Context con, int pubNameRes) {
		openMarket(con, "search?q=pub:" + con.getString(pubNameRes));
	}

	private static void openMarket(Context con, String query) {
		con.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://"
				+ query)));
	}
}
