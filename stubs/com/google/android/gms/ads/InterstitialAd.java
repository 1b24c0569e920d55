// Stand-in for the ad service's full-screen ad: it counts the requests it is given and never
// has an ad loaded, since no ad network is reached, so show() is never reached either.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private int requestCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void loadAd(AdRequest request) {
		requestCount++;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Empty here; the library's show displays a loaded ad.
	 */
	public void show() {
	}
}
