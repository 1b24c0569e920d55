// Stand-in for the ad service's banner sizes: no ad network is reached.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Holds no width or height here, unlike the library's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
