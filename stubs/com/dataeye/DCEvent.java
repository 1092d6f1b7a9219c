// Stand-in for the analytics service's events: each event is logged, nothing more.
package com.dataeye;

import android.util.Log;

public class DCEvent {
	public static void onEvent(String key, String val) {
		Log.i("DCEvent", key + "=" + val);
	}
}
