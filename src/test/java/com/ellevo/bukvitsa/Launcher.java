/*
 * Resolves the package's launch intent, builds that activity through Robolectric's full setup, and
 * reads the action bar's custom title view and the calendar's selected dates. The results are
 * printed rather than asserted, so nothing here fails on a wrong value.
 */
package com.ellevo.bukvitsa;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.squareup.timessquare.CalendarPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Date;

/**
 * The app's start under Robolectric, its host here: does the phone launcher's part, opening the
 * screen that the manifest names for the package, and prints what that screen shows. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ellevo.bukvitsa");
		// The component's class name is turned into an Activity class so that Robolectric can
		// build the same screen the launch intent names.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The cast requires the launched screen to be an AppCompatActivity, because the support
		// action bar is read next.
		AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen, intent).setup().get();

		TextView title = activity.getSupportActionBar().getCustomView().findViewById(R.id.title);
		List<Date> dates = ((CalendarPickerView) activity.findViewById(R.id.calendar_view)).getSelectedDates();
		System.out.println("Screen: " + screen.getSimpleName());
		System.out.println("Title: " + title.getText());
		System.out.println("Highlighted dates: " + dates.size());
		// Both this read and the next one assume at least one date is selected. With an empty
		// list, get(0) throws.
		System.out.println("First: " + dates.get(0));
		System.out.println("Last: " + dates.get(dates.size() - 1));
	}
}
