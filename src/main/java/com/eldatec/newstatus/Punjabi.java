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

public class Punjabi extends Activity implements OnItemClickListener {

	InterstitialAd interstitialAds;
	String[] uv = new String[] { };
	String str2[];
	LazyAdapter adapter;

	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
		interstitialAds.loadAd(adRequest1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);
		final ListView lv = (ListView) findViewById(R.id.lv);

		new DataBaseHelper(getApplicationContext());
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

		SQLiteDatabase s = myDbHelper.getReadableDatabase();
		Cursor cur = s.rawQuery("SELECT cat_name FROM punjabi_cat ORDER BY cat_id ASC;", null);
		String st[] = new String[cur.getCount()];
		cur.moveToFirst();
		for (int i = 0; i < st.length; i++) {
			st[i] = cur.getString(0);
			cur.moveToNext();
		}
		uv = st;
		adapter = new LazyAdapter(this, uv);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		cur.moveToPosition(0);
		cur.close();
		myDbHelper.close();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		String pos[] = new String[] { String.valueOf(position + 1) };

		new DataBaseHelper(getApplicationContext());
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

		SQLiteDatabase s = myDbHelper.getReadableDatabase();
		Cursor cur1 = s.rawQuery("SELECT message FROM punjabi_status WHERE cat_id =?",
				pos);
		String st1[] = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < st1.length; i++) {
			st1[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		str2 = st1;
		cur1.close();
		myDbHelper.close();
		loadAds();
		Intent i = new Intent(this, statueslist.class);
		i.putExtra("Statues", str2);
		startActivity(i);
	}

	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	public void onBackPressed() {
		loadAds();
	}

}
