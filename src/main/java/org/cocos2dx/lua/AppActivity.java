/*
 * Passes each lifecycle callback on to the shared MROperator instance, which onCreate first
 * initialises with this activity once the superclass has set up.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MROperator.Instance().init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MROperator.Instance().onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MROperator.Instance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MROperator.Instance().onResume();
	}

	@Override
	protected void onDestroy() {
		// Unlike the other callbacks, this one notifies MROperator before the superclass tears
		// down rather than after.
		MROperator.Instance().onDestory();
		super.onDestroy();
	}
}
