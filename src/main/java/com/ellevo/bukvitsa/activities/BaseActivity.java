/*
 * Base for the app's screens, so that each one closes itself when the action bar's Up arrow is
 * pressed.
 */
package com.ellevo.bukvitsa.activities;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
	
	/**
	 * The app has no parent screen for the action bar's Up arrow, so the arrow closes this one.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
}
