// Stand-in for a handset maker's telephony API: answers the IMSI that the device's own TelephonyManager reports.
package android.telephony;

import android.app.ActivityThread;
import android.content.Context;

public class TelephonyManager2 {
	public static String getSubscriberId() {
		Context app = ActivityThread.currentApplication();
		return ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
	}
}
