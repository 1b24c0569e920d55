/*
 * Adds nothing to LazyAdapter; it passes the same activity and array on unchanged.
 */
package com.eldatec.newstatus;

import android.app.Activity;

/**
 * Shows one shortened status a row, in the same row layout as the category lists.
 */
public class SimpleAdapter1 extends LazyAdapter {

	public SimpleAdapter1(Activity activity, String[] data) {
		super(activity, data);
	}
}
