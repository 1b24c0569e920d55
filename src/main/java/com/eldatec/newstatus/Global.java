/*
 * Holds, as static fields, the three ad unit ids that the activities give to their banner and
 * interstitial ads.
 */
package com.eldatec.newstatus;

import android.app.Application;

public class Global extends Application {
	public static String bannerid="YOUR_BANNER_AD_UNIT_ID";
	public static String topbannerid="YOUR_TOP_BANNER_AD_UNIT_ID";
	public static String interid="YOUR_INTERSTITIAL_AD_UNIT_ID";

}
