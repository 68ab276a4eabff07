/*
 * A RelativeLayout that adds no behaviour and offers only the constructor used when inflating from
 * XML.
 */
package com.library.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

	public CustomRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
