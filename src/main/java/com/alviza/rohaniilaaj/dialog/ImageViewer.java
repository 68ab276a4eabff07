/*
 * Shows asset images one page at a time in a dialog, with previous and next buttons. showPage
 * records the position, sets the title from the entity's text and decodes the image from its asset
 * path. step walks from that position in one direction and skips folder entries.
 */
package com.alviza.rohaniilaaj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alviza.rohaniilaaj.R;
import com.custom.api.Entity;
import com.custom.api.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageViewer extends Dialog {

	private ArrayList<Entity> pages;
	private int position;
	private ImageView image;

	public ImageViewer(Context context, ArrayList<Entity> list, int pos) {
		super(context);
		pages = list;
		setContentView(R.layout.image_viewer);
		image = (ImageView) findViewById(R.id.viewerImage);
		findViewById(R.id.prevButton).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						step(-1);
					}
				});
		findViewById(R.id.nextButton).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						step(1);
					}
				});
		showPage(pos);
	}

	private void step(int direction) {
		// Names without a dot count as folders and are skipped. If no image lies in that
		// direction, the loop stops at either end and the current page stays. For example, at
		// index 1 of [page, page, folder], a next step checks index 2, finds a folder, reaches 3
		// and stops.
		for (int p = position + direction; p >= 0 && p < pages.size(); p += direction) {
			if (!Utils.isDirectory(pages.get(p).getfName())) {
				showPage(p);
				return;
			}
		}
	}

	private void showPage(int pos) {
		position = pos;
		Entity page = pages.get(pos);
		setTitle(page.getText());
		try {
			InputStream in = getContext().getAssets().open(page.getfPath());
			image.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			// If the open fails, the old image stays, although the title and position already
			// point at the new page.
			Log.e("ImageViewer", page.getfPath(), e);
		}
	}
}
