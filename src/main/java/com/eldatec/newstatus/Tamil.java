/*
 * Reads Tamil category names through DataBaseHelper into the list, and on a tap loads that
 * category's tamil_status rows and sends them to statueslist under "Statues". onCreate creates the
 * interstitialAds object, and loadAds needs it before the tap or restart paths call it.
 */
package com.eldatec.newstatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Tamil extends Activity implements OnItemClickListener {

	InterstitialAd interstitialAds;
	String[] categories = new String[] { };
	String statues[];
	LazyAdapter adapter;

	/**
	 * An ad is shown only when a prior request has completed, and a new request follows every
	 * call. So nothing appears on the first call, and later calls display an ad loaded earlier.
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
		// Needs to run before setContentView, since Android rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);
		final ListView lv = findViewById(R.id.lv);

		DataBaseHelper myDbHelper = new DataBaseHelper(this);		

		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// createDataBase failure stops the activity, but an openDataBase failure is just
			// printed and the query proceeds.
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();

		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		// Sorting by cat_id aligns list positions with the position + 1 id used in onItemClick,
		// when ids are consecutive from 1.
		Cursor cur = db.rawQuery("SELECT cat_name FROM tamil_cat ORDER BY cat_id ASC;", null);
		String names[] = new String[cur.getCount()];
		cur.moveToFirst();
		for (int i = 0; i < names.length; i++) {
			names[i] = cur.getString(0);
			cur.moveToNext();
		}
		categories = names;
		adapter = new LazyAdapter(this, categories);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		cur.moveToPosition(0);
		cur.close();
		myDbHelper.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Converts the zero-based row to cat_id, so for example position 0 queries cat_id "1".
		String catId[] = new String[] { String.valueOf(position + 1) };

		DataBaseHelper myDbHelper = new DataBaseHelper(this);		

		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cur1 = db.rawQuery("SELECT status FROM tamil_status WHERE cat_id =?",
				catId);
		// When the category has no rows, the count is 0, nothing is read, and an empty array goes
		// to statueslist.
		String statusList[] = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < statusList.length; i++) {
			statusList[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		statues = statusList;
		cur1.close();
		myDbHelper.close();
		loadAds();
		Intent i = new Intent(this, statueslist.class);
		i.putExtra("Statues", statues);
		startActivity(i);
	}

	protected void onRestart() {
		super.onRestart();
		// Runs on return from statueslist, so an ad loaded earlier may appear then.
		loadAds();
	}

	/**
	 * Empty and without super, so the back key neither closes this activity nor touches ads.
	 */
	public void onBackPressed() {
		
	}

}
