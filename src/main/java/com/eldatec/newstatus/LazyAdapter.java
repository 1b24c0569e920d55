/*
 * Puts each string, through ArrayAdapter's default display, into the TextView with id text inside
 * the item layout.
 */
package com.eldatec.newstatus;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Shows one category name a row, in layout item.
 */
public class LazyAdapter extends ArrayAdapter<String> {

	public LazyAdapter(Activity activity, String[] data) {
		super(activity, R.layout.item, R.id.text, data);
	}
}
