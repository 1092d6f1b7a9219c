package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the DCAgent resume log
		// already exists when a test begins.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Joins every message for the tag, each followed by a newline, so one message "level=3" gives
	 * "level=3\n".
	 */
	private static String log(String tag) {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) all.append(item.msg).append('\n');
		return all.toString();
	}

	private static ShadowTelephonyManager telephony(Context context) {
		return shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void startReportsSessionOnResumeAndPause() {
		// The stub logs the context itself, so the activity's toString must appear in the message.
		assertTrue(log("DCAgent").contains("onResume " + activity));
		controller.pause();
		assertTrue(log("DCAgent").contains("onPause " + activity));
	}

	@Test
	public void logEventLogsAndSends() {
		MROperator.LogEvent("level", "3");
		assertEquals("key::level  val11::3\n", log("nick"));
		assertEquals("level=3\n", log("DCEvent"));
	}

	@Test
	public void imeiIsDeviceIdOrEmptyWhenReadThrows() {
		telephony(activity).setDeviceId("356938035643809");
		assertEquals("356938035643809", MROperator.Instance().getIMEI());
		// Once the shadow refuses the read, getIMEI must return "" instead of passing the failure
		// on.
		telephony(activity).setReadPhoneStatePermission(false);
		assertEquals("", MROperator.Instance().getIMEI());
	}

	@Test
	public void providersNameFollowsImsiPrefix() {
		// Prefixes 46000 and 46002 give the first name, 46001 the second and 46003 the third. Any
		// other prefix, such as 31026, gives "wrongProviders", and an empty or null IMSI gives
		// "error".
		String[][] cases = {{"460001234567890", "中国移动"}, {"460021234567890", "中国移动"},
				{"460011234567890", "中国联通"}, {"460031234567890", "中国电信"},
				{"310260000000000", "wrongProviders"}, {"", "error"}, {null, "error"}};
		for (String[] c : cases) {
			telephony(activity).setSubscriberId(c[0]);
			// The IMSI is the failure message, so a failing case names itself.
			assertEquals(c[0], c[1], MROperator.Instance().getProvidersName());
		}
		// Without permission the result is "", which is kept apart from the "error" for a missing
		// IMSI.
		telephony(activity).setReadPhoneStatePermission(false);
		assertEquals("", MROperator.Instance().getProvidersName());
	}

	@Test
	public void exitShowsDialogAndBackDismissesIt() {
		assertEquals("true", MROperator.OperatorEvent("Exit", ""));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit the game?", shadowOf(dialog).getTitle().toString());
		assertEquals("Quit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal from the click finish before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void openUrlEventStartsViewIntentWithHttp() {
		assertEquals("true", MROperator.OperatorEvent("OpenUrl", "example.com/page"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/page", intent.getDataString());
		MROperator.OperatorEvent("OpenUrl", "https://example.com");
		assertEquals("https://example.com", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
