/*
 * Adapts the home screen's list of MainPageEntry objects into rows for a ListView. getView reuses
 * a recycled row or inflates the layout named catrow, shows a "new" badge when the entry text
 * contains the marker, strips the marker from the displayed text, and tags the row with its entry.
 * Row clicks go through one shared listener to MainActivity.OnMainItemClick.
 */
package com.alviza.rohaniilaaj;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.api.Constants;
import com.custom.api.MainPageEntry;

import java.util.ArrayList;

public class ScreenRowAdapter extends BaseAdapter {

	private ArrayList<MainPageEntry> entities = null;
	private Context context = null;

	public ScreenRowAdapter(ArrayList<MainPageEntry> list, Context con) {
		context = con;
		entities = list;
	}

	@Override
	public int getCount() {
		return entities != null ? entities.size() : 0;
	}

	/**
	 * Rows are reached through their view tags, not through getItem or getItemId.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		if (rowView == null) {

			// The layout is found by name at run time, and it is inflated only when no recycled
			// row is passed in.
			rowView = View.inflate(
					context,
					context.getResources().getIdentifier("catrow", "layout",
							context.getPackageName()), null);
		}

		ImageView img = (ImageView) rowView.findViewById(R.id.rowIconImage);
		TextView txt = (TextView) rowView.findViewById(R.id.rowText);
		RelativeLayout clayout = (RelativeLayout) rowView
				.findViewById(R.id.rowLayout);
		MainPageEntry entity = entities.get(position);

		clayout.setOnClickListener(clickListener);

		ImageView imgNewSign = (ImageView) rowView.findViewById(R.id.rowNewTag);
		// The value is lower-cased before the check, so the badge shows whatever case the marker
		// is written in.
		if (entity.getValString().toLowerCase()
				.contains(Constants.NEW_TEXT))
			imgNewSign.setVisibility(View.VISIBLE);
		else
			imgNewSign.setVisibility(View.INVISIBLE);

		try {
			img.setImageResource(R.drawable.main_list_icon1);
		} catch (Exception e) {
			Log.e("Main Images", "Erroe");
		}

		// Strip the "new" markers from the displayed text
		String text = entity.getValString();
		// The marker is removed in three letter cases, so a lower, upper or camel-case marker is
		// dropped from the row text.
		text = text.replace(Constants.NEW_TEXT,
				Constants.EMPTY_STRING);
		text = text.replace(
				Constants.NEW_UPPER_TEXT, Constants.EMPTY_STRING);
		text = text.replace(
				Constants.NEW_CAMEL_TEXT, Constants.EMPTY_STRING);

		txt.setText(text);
		rowView.setTag(entity);
		return rowView;

	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			((MainActivity) context).OnMainItemClick(v);

		}

	};

}
