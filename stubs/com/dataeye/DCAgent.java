// Stand-in for the analytics service's session agent: each call is logged, nothing more.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	public static void onPause(Context context) {
		Log.i("DCAgent", "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.i("DCAgent", "onResume " + context);
	}

	public static void onKillProcessOrExit() {
		Log.i("DCAgent", "onKillProcessOrExit");
	}
}
