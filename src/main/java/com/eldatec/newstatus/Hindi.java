/*
 * Reads the category names of hindi_cat into a list. On a tap, it collects that category's status
 * rows from hindi_status and starts statueslist with them as an extra. Both steps create a
 * DataBaseHelper, make sure the database exists, open it, copy the cursor into an array and close
 * everything before returning. The interstitialAds field is set up in onCreate and used through
 * loadAds from taps, restarts and the No button of the exit dialog.
 */
package com.eldatec.newstatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Hindi extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Replaced in onCreate by the array read from hindi_cat, and this array is what the adapter
	 * displays.
	 */
	String[] categories = new String[0];
	LazyAdapter adapter;
	String[] statues;
	InterstitialAd interstitialAds;

	/**
	 * Shows the ad only once a request has loaded, then asks for a new one, so ads lag one call
	 * behind their requests.
	 */
	public void loadAds() {
		AdRequest adRequest = new AdRequest.Builder().build();


		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
		interstitialAds.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed ahead of setContentView, since window features cannot be requested after that.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);
		ListView lv = findViewById(R.id.lv);
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {

			// When the database cannot be created, the IOException is rethrown as an Error and the
			// activity goes no further.
			myDbHelper.createDataBase();

		} catch (IOException e) {

			throw new Error("Unable to create database");

		}

		try {
			// A failure here is only printed to the log, and the code still reads from
			// getReadableDatabase.
			myDbHelper.openDataBase();
		}

		catch (SQLException sqle) {

			sqle.printStackTrace();

		}
		SQLiteDatabase db1 = myDbHelper.getReadableDatabase();
		String sql = "SELECT cat_name FROM hindi_cat ORDER BY cat_id ASC;";
		Cursor cur = db1.rawQuery(sql, null);
		// Array length equals the cursor's row count, so zero rows give an empty list.
		String[] names = new String[cur.getCount()];
		// The loop depends on the cursor starting at the first row, taking column 0 and then
		// moving to the next row.
		cur.moveToFirst();
		for (int i = 0; i < names.length; i++) {
			names[i] = cur.getString(0);
			cur.moveToNext();
		}
		categories = names;
		// The list shows categories in array order, so a tapped position matches the row read at
		// that index.
		adapter = new LazyAdapter(this, categories);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		cur.moveToPosition(0);
		// The cursor and helper are released as soon as the names are copied.
		cur.close();
		myDbHelper.close();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		// category ids start at 1
		// Position 0 queries cat_id 1 and position 3 queries cat_id 4. This holds only if the
		// cat_ids run without gaps from 1, in list order.
		String catId[] = { String.valueOf(pos + 1) };
		// A new helper is used because the onCreate helper has already been closed.
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {

			myDbHelper.createDataBase();

		} catch (IOException e) {

			throw new Error("Unable to create database");

		}

		try {
			myDbHelper.openDataBase();
		}

		catch (SQLException sqle) {

			sqle.printStackTrace();

		}
		SQLiteDatabase db2 = myDbHelper.getReadableDatabase();
		String statusQuery = "SELECT status FROM hindi_status WHERE cat_id =?";
		Cursor cur1 = db2.rawQuery(statusQuery, catId);
		// One entry per matching status row, and no matches give a zero-length array.
		String[] statusList = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < statusList.length; i++) {
			statusList[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		statues = statusList;

		cur1.close();
		myDbHelper.close();
		// Runs before the status list is opened, so a loaded ad can show on this tap.
		loadAds();
		Intent i = new Intent(this, statueslist.class);
		// The receiving activity reads the array under the key "Statues".
		i.putExtra("Statues", statues);
		startActivity(i);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this screen after it was stopped shows a ready ad and requests another.
		loadAds();
	}

	/**
	 * Back opens a confirmation dialog rather than closing the screen directly.
	 */
	public void onBackPressed() {
		Exitdialog_message("Do you want to exit?");
	}

	public void Exitdialog_message(String message) {
		final AlertDialog alertDialog = new AlertDialog.Builder(Hindi.this)
				.create();
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(message);
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				// The whole task goes to the background, and then this activity finishes.
				moveTaskToBack(true);
				finish();
			}
		});

		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Staying on the screen still calls loadAds.
				loadAds();
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}
}
