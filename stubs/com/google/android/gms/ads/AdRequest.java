// Stand-in for the ad service's request class: no ad network is reached. It only lets the
// app's ad code run.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
