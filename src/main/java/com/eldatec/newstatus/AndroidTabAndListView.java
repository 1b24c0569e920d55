/*
 * Builds the main screen: a tab bar with nine language tabs, each running its own list activity
 * inside the tab, plus two banner ads placed into two layouts from main.xml. onCreate works in a
 * fixed order: window feature, content view, the interstitial and the banners, then the tab specs,
 * which appear only once they are added to the TabHost. The interstitial made in onCreate is the
 * one that loadAds later shows or reloads. onRestart calls loadAds, so an ad can appear when the
 * screen comes back after being stopped.
 */
package com.eldatec.newstatus;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidTabAndListView extends TabActivity {

	/**
	 * Each constant is used both as the tab's tag and as its visible label. The nine values
	 * differ, so the TabHost can tell the tabs apart by tag.
	 */
	private static final String TAMIL_SPEC = "Tamil";
	private static final String TELUGU_SPEC = "Telugu";
	private static final String KANNAD_SPEC = "Kannad";
	private static final String BANGALI_SPEC = "Bangali";
	private static final String GUJARATI_SPEC = "Gujarati";
	private static final String PUNJABI_SPEC = "Punjabi";
	private static final String MARATHI_SPEC = "Marathi";
	private static final String ENGLISH_SPEC = "English";
	private static final String HINDI_SPEC = "Hindi";
	
	private boolean saveboolean;

	InterstitialAd interstitialAds;
	/**
	 * Shows the interstitial only if an earlier request has finished loading, and then always
	 * requests the next one. The first call after onCreate therefore only starts a load, and a
	 * later call displays it. interstitialAds must already be set by onCreate, or the isLoaded
	 * check throws a NullPointerException.
	 */
	public void loadAds()
		{
			AdRequest adRequest = new AdRequest.Builder().build();

		if (interstitialAds.isLoaded()) {
	        interstitialAds.show();
		} 
		// Requested after show(), so the next call has a fresh ad to display.
		interstitialAds.loadAd(adRequest);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		interstitialAds = new InterstitialAd(this);
		// All three ad unit ids are read from the static fields in Global.
		interstitialAds.setAdUnitId(Global.interid);
		AdView mAdView=new AdView(this);
		AdView mAdView1=new AdView(this);
		
		
		mAdView.setAdUnitId(Global.bannerid);
		mAdView1.setAdUnitId(Global.topbannerid);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView1.setAdSize(AdSize.BANNER);
		
		
		//Now lets get reference to the Layout in main.xml
		
		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout layout1 = findViewById(R.id.mainLayout1);
		
		// Each banner gets the full width of its layout and only the height it needs.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		//Add the adview to it
		
		layout.addView(mAdView,params);
		layout1.addView(mAdView1,params1);
		
		// The banners begin loading at once, while the interstitial is requested only through
		// loadAds.
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView1.loadAd(new AdRequest.Builder().build());
		
		TabHost tabHost = getTabHost();

		// Tab for Hindi
		TabSpec hindispec = tabHost.newTabSpec(HINDI_SPEC);
		// setting Title and Icon for the Tab
		hindispec.setIndicator(HINDI_SPEC,
				getResources().getDrawable(R.drawable.icon_inbox));
		// Through this Intent the TabHost starts Hindi as an activity embedded in the tab, instead
		// of as a separate screen.
		Intent hindiIntent = new Intent(this, Hindi.class);
		hindispec.setContent(hindiIntent);

		// Tab for English
		TabSpec englishspec = tabHost.newTabSpec(ENGLISH_SPEC);
		englishspec.setIndicator(ENGLISH_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent englishIntent = new Intent(this, English.class);
		englishspec.setContent(englishIntent);
		
		// Tab for Marathi
		TabSpec marathispec = tabHost.newTabSpec(MARATHI_SPEC);
		// setting Title and Icon for the Tab
		marathispec.setIndicator(MARATHI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent marathiIntent = new Intent(this, Marathi.class);
		marathispec.setContent(marathiIntent);

		// Tab for Punjabi
		TabSpec punjabispec = tabHost.newTabSpec(PUNJABI_SPEC);
		punjabispec.setIndicator(PUNJABI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent punjabiIntent = new Intent(this, Punjabi.class);
		punjabispec.setContent(punjabiIntent);
		
		// Tab for Gujarati
		TabSpec gujratispec = tabHost.newTabSpec(GUJARATI_SPEC);
		// setting Title and Icon for the Tab
		gujratispec.setIndicator(GUJARATI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent gujaratiIntent = new Intent(this, Gujarati.class);
		gujratispec.setContent(gujaratiIntent);
		
		// Tab for Tamil
		TabSpec Tamilspec = tabHost.newTabSpec(TAMIL_SPEC);
		// setting Title and Icon for the Tab
		Tamilspec.setIndicator(TAMIL_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent TamilIntent = new Intent(this, Tamil.class);
		Tamilspec.setContent(TamilIntent);

		// Tab for Telugu
		TabSpec Teluguspec = tabHost.newTabSpec(TELUGU_SPEC);
		Teluguspec.setIndicator(TELUGU_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent TeluguIntent = new Intent(this, Telugu.class);
		Teluguspec.setContent(TeluguIntent);
		
		// Tab for Kannad
		TabSpec Kannadspec = tabHost.newTabSpec(KANNAD_SPEC);
		// setting Title and Icon for the Tab
		Kannadspec.setIndicator(KANNAD_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent KannadIntent = new Intent(this, Kannad.class);
		Kannadspec.setContent(KannadIntent);

		// Tab for Bangali
		TabSpec Bangalispec = tabHost.newTabSpec(BANGALI_SPEC);
		Bangalispec.setIndicator(BANGALI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		Intent BangaliIntent = new Intent(this, Bangali.class);
		Bangalispec.setContent(BangaliIntent);
		 
		// Adding all TabSpec to TabHost
		tabHost.addTab(hindispec); // Adding Hindi tab
		// Tabs appear in the order they are added, and the first one, Hindi, is the tab shown when
		// the screen opens.
		tabHost.addTab(englishspec); // Adding English tab
		
		tabHost.addTab(marathispec);
		tabHost.addTab(punjabispec);
		
		tabHost.addTab(gujratispec);
		tabHost.addTab(Tamilspec);
		
		tabHost.addTab(Teluguspec);
		tabHost.addTab(Kannadspec);
		tabHost.addTab(Bangalispec);

		
	}
	
	// Back is ignored on the tab host
	@Override
	public void onBackPressed() {
	  }

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning from the stopped state shows any interstitial that has finished loading and
		// requests the next one.
		loadAds();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
}
