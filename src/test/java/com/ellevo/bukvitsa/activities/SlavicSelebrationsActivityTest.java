/*
 * Robolectric tests that open the app's launch activity and check its calendar through its views.
 * They check the year of months, the highlighted celebration dates, the custom title, and the
 * dialog, clipboard copy and toast that follow a tap. They also check the search intents started
 * by the dialog's buttons and the close animation. Each test gets a fresh activity from open().
 * The helpers find a day's cell by walking the visible month's views, click it, and run the main
 * looper so that the dialog and any started intent can be read.
 */
package com.ellevo.bukvitsa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevo.bukvitsa.R;
import com.ellevo.bukvitsa.items.Typefaces;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SlavicSelebrationsActivityTest {
	/**
	 * Month names and titles are compared in Russian, so each format here has to match what the
	 * screen renders in that locale.
	 */
	private static final Locale RUSSIAN = new Locale("ru", "RU");
	/** The listed dates as day/month; 29/02 falls on 1 March outside leap years. */
	private static final String DATES = "1/1 6/1 8/1 13/1 21/1 28/1 1/2 3/2 4/2 11/2 16/2 21/2 29/2 1/3 9/3 18/3 "
			+ "23/3 25/3 30/3 3/4 5/4 14/4 16/4 22/4 23/4 30/4 1/5 2/5 4/5 6/5 7/5 9/5 21/5 26/5 30/5 4/6 15/6 "
			+ "19/6 23/6 29/6 5/7 12/7 19/7 20/7 27/7 1/8 6/8 8/8 15/8 16/8 18/8 22/8 1/9 8/9 14/9 20/9 21/9 "
			+ "24/9 1/10 4/10 21/10 28/10 31/10 1/11 21/11 24/11 30/11 4/12 6/12 9/12 24/12 25/12 31/12";
	
	private ActivityController<SlavicSelebrationsActivity> controller;
	private SlavicSelebrationsActivity activity;
	private CalendarPickerView calendar;
	/**
	 * Taken when each test instance is created. The current month and year drive which month is
	 * checked and which dates are expected.
	 */
	private final Calendar today = Calendar.getInstance();
	
	@Before
	public void open() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ellevo.bukvitsa");
		// Confirms that the screen under test is the one the launcher opens, not merely one that
		// can be built.
		assertEquals(SlavicSelebrationsActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(SlavicSelebrationsActivity.class, launch).setup();
		activity = controller.get();
		calendar = activity.findViewById(R.id.calendar_view);
	}
	
	@Test
	public void openingShowsTheYearWithItsCelebrationsAndTheTitle() {
		assertEquals(12, calendar.getAdapter().getCount());
		int month = today.get(Calendar.MONTH);
		// The current month has to be scrolled into view, because monthView only reaches children
		// that are on screen.
		assertTrue(calendar.getFirstVisiblePosition() <= month && month <= calendar.getLastVisiblePosition());
		TextView monthTitle = monthView(month).findViewById(com.squareup.timessquare.R.id.title);
		// LLLL gives the standalone month name, the form the month header shows.
		assertEquals(new SimpleDateFormat("LLLL yyyy", RUSSIAN).format(today.getTime()), monthTitle.getText().toString());
		
		Set<String> expected = new HashSet<String>();
		Calendar worker = Calendar.getInstance();
		for (String date : DATES.split(" ")) {
			String[] dayMonth = date.split("/");
			// Months are 1-based in the list and 0-based in Calendar. The lenient Calendar rolls
			// 29/2 over in a non-leap year, so that date and 1/3 both become 01/03, and the set
			// keeps only one of them.
			worker.set(today.get(Calendar.YEAR), Integer.parseInt(dayMonth[1]) - 1, Integer.parseInt(dayMonth[0]));
			// Dates are compared as dd/MM/yyyy strings because worker keeps the current time of
			// day while the selected dates may not.
			expected.add(dayOf(worker.getTime()));
		}
		Set<String> highlighted = new HashSet<String>();
		for (Date date : calendar.getSelectedDates()) {
			highlighted.add(dayOf(date));
		}
		assertEquals(expected, highlighted);
		
		ActionBar bar = activity.getSupportActionBar();
		// Custom view on and standard title off, so only the custom title text appears.
		assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions() & (ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE));
		TextView title = bar.getCustomView().findViewById(R.id.title);
		assertEquals(activity.getString(R.string.slavic_selebrations), title.getText().toString());
		// assertSame holds because Typefaces caches one instance, and the screen must use that
		// instance for the title and for the day cells.
		assertSame(Typefaces.get(activity), title.getTypeface());
		assertSame(Typefaces.get(activity), cell(today.getTime()).getDayOfMonthTextView().getTypeface());
		assertEquals(R.anim.animation_slide_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.animation_scale_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
	
	@Test
	public void tappingACelebrationCopiesAndShowsItsDescription() {
		// In the test's year every month has at least one listed date, so a date is found.
		Date date = celebrationThisMonth();
		AlertDialog dialog = tap(date);
		
		assertTrue(calendar.getSelectedDates().contains(date));
		String title = new SimpleDateFormat("d MMMM yyyy", RUSSIAN).format(date);
		ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
		String description = clip.getItemAt(0).getText().toString();
		assertEquals(title, clip.getDescription().getLabel().toString());
		// The copied text has to name its own date, for example "7 января" for 7 January.
		assertTrue(description, description.contains(dayMonth(date)));
		assertEquals(activity.getString(R.string.copy), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// Not cancelable, so only the dialog's buttons can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(description, shadowOf(dialog).getMessage().toString());
	}
	
	@Test
	public void dialogButtonsSearchForTheDateAndClose() {
		Date date = celebrationThisMonth();
		AlertDialog dialog = tap(date);
		
		String google = press(dialog, DialogInterface.BUTTON_NEUTRAL);
		String yandex = press(dialog, DialogInterface.BUTTON_NEGATIVE);
		String prefix = "https://www.google.ru/search?q=";
		assertTrue(google, google.startsWith(prefix));
		String phrase = google.substring(prefix.length());
		// Both search buttons send the same encoded phrase and differ only in the site.
		assertEquals("https://www.yandex.ru/search/?text=" + phrase, yandex);
		assertTrue(phrase, phrase.contains(dayMonth(date)));
		// The search phrase is shorter or different from the full description, not a copy of it.
		assertNotEquals(shadowOf(dialog).getMessage().toString(), phrase);
		
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dismissal is posted, so the looper has to run before isShowing turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void tappingAnOrdinaryDateLeavesItUnmarkedAndSaysNothing() {
		// Walks from the 1st of this month to the first date that is not selected. Selected dates
		// are compared as midnight Date values, so the time of day is cleared before each check.
		Calendar day = (Calendar) today.clone();
		day.set(Calendar.DAY_OF_MONTH, 1);
		while (calendar.getSelectedDates().contains(midnight(day))) {
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		
		assertNull(tap(midnight(day)));
		assertFalse(calendar.getSelectedDates().contains(midnight(day)));
		assertNull(ShadowToast.getLatestToast());
	}
	
	@Test
	public void upArrowClosesTheScreen() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
		// The activity is paused after it starts finishing, so the close animations are read at
		// the point where it actually goes away.
		controller.pause();
		assertEquals(R.anim.animation_scale_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.animation_slide_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
	
	/** Every listed date, tapped in its month, stays marked and gets a description and a search phrase naming it. */
	@Test
	public void everyCelebrationHasItsOwnDescriptionAndSearch() {
		for (Date date : calendar.getSelectedDates()) {
			// Adapter positions 0 to 11 match the months, so selecting the month's index scrolls
			// its view into place. The looper run lays it out before the cell is looked up.
			calendar.setSelection(date.getMonth());
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = tap(date);
			String dayMonth = dayMonth(date);
			assertTrue(dayMonth, calendar.getSelectedDates().contains(date));
			assertTrue(dayMonth, shadowOf(dialog).getMessage().toString().contains(dayMonth));
			assertTrue(dayMonth, press(dialog, DialogInterface.BUTTON_NEUTRAL).contains(dayMonth));
			// Dismissed so that the next date starts with no dialog left showing.
			dialog.dismiss();
		}
	}
	
	private Date celebrationThisMonth() {
		Date found = null;
		for (Date date : calendar.getSelectedDates()) {
			// Keeps the last matching date, or null when the month has none.
			if (date.getMonth() == today.get(Calendar.MONTH)) {
				found = date;
			}
		}
		return found;
	}
	
	/** Clicks the date's cell in its visible month and returns the dialog that opened, if any. */
	private AlertDialog tap(Date date) {
		// Cleared first, so that a null result means this click opened no dialog instead of
		// returning an older one.
		ShadowAlertDialog.reset();
		cell(date).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	
	private String press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Reading the next started activity also consumes it, so each press sees only its own
		// intent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getData().toString();
	}
	
	private View monthView(int month) {
		// Child index is the adapter position minus the first visible position. For example, if
		// April (3) is the first month shown, May (4) is child 1. A month that is not on screen
		// gives null.
		return calendar.getChildAt(month - calendar.getFirstVisiblePosition());
	}
	
	private CalendarCellView cell(Date date) {
		// Date.getMonth is 0-based, which matches the adapter positions. getDate is the day of the
		// month, compared as the cell's text.
		return find((ViewGroup) monthView(date.getMonth()), String.valueOf(date.getDate()));
	}
	
	private static CalendarCellView find(ViewGroup group, String day) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof CalendarCellView) {
				CalendarCellView cell = (CalendarCellView) child;
				// isCurrentMonth skips days that spill over from the neighbouring months, which
				// repeat numbers such as 1 or 30.
				if (cell.isCurrentMonth() && day.equals(cell.getDayOfMonthTextView().getText().toString())) {
					return cell;
				}
			} else if (child instanceof ViewGroup) {
				CalendarCellView cell = find((ViewGroup) child, day);
				if (cell != null) {
					return cell;
				}
			}
		}
		// Null when no cell of the current month shows that day.
		return null;
	}
	
	private static Date midnight(Calendar day) {
		Calendar copy = (Calendar) day.clone();
		copy.set(Calendar.HOUR_OF_DAY, 0);
		copy.set(Calendar.MINUTE, 0);
		copy.set(Calendar.SECOND, 0);
		copy.set(Calendar.MILLISECOND, 0);
		return copy.getTime();
	}
	
	/** The day and month as the dialog's title writes them, the way each date's texts name it. */
	private static String dayMonth(Date date) {
		return new SimpleDateFormat("d MMMM", RUSSIAN).format(date);
	}
	
	private static String dayOf(Date date) {
		// Numeric pattern, so the default locale does not change the result.
		return new SimpleDateFormat("dd/MM/yyyy").format(date);
	}
}
