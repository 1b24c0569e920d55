/*
 * The empty shadow bodies override nothing, so calls on these classes reach the real framework
 * methods. The subclass chain follows the framework's own, TabActivity under ActivityGroup under
 * Activity, so the host keeps ShadowActivity's recording, such as started intents.
 */
package com.eldatec.newstatus;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host configuration: Robolectric's own shadows of the tab classes only record the tabs, so these
 * empty ones take their place and the framework's tab code runs, each tab's activity created
 * inside the tab host as on a device.
 */
public class HostShadows {

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ActivityGroupShadow {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/** Robolectric leaves the system context that this check reads unset. */
	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class SdkSandboxShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so every intent is treated as an ordinary activity start and the
			// context is never read.
			return false;
		}
	}
}
