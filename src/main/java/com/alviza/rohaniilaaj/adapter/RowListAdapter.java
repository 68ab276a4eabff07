/*
 * Supplies Entity rows to a list view, each showing the entity's text in a reused or newly
 * inflated row layout. The adapter holds the caller's list itself rather than a copy, so later
 * changes to that list show on the next layout pass.
 */
package com.alviza.rohaniilaaj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alviza.rohaniilaaj.R;
import com.custom.api.Entity;

import java.util.ArrayList;

public class RowListAdapter extends BaseAdapter {

	private ArrayList<Entity> entities = null;
	private Context context = null;

	public RowListAdapter(ArrayList<Entity> list, Context con) {
		context = con;
		entities = list;
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null)
			rowView = View.inflate(context, R.layout.catrow, null);

		Entity entity = entities.get(position);
		((TextView) rowView.findViewById(R.id.rowText)).setText(entity
				.getText());
		// Tagging the row with its entity lets code that holds only the row view read the entity
		// back without indexing the list again.
		rowView.setTag(entity);
		return rowView;
	}
}
