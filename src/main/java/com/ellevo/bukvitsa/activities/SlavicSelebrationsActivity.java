/*
 * Shows the current year in a calendar picker with a fixed set of holiday days preselected, and
 * turns a tap on a preselected day into copied text and a dialog. onCreate builds the range from
 * currentYear, preselects the days from fillCalendarWithSlavicDates and attaches the listeners. A
 * tap that unselects a marked day reaches the unselect callback. That callback marks the day
 * again, looks up its text with getDescriptionForDate, copies it to the clipboard and offers
 * Google or Yandex searches built from getTitleForDate. The three day lists must stay in step, or
 * a marked day falls back to a placeholder text.
 */
package com.ellevo.bukvitsa.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevo.bukvitsa.R;
import com.ellevo.bukvitsa.items.Typefaces;
import com.squareup.timessquare.CalendarPickerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Its fields are declared after onPause but are initialized when the object is constructed, so
 * onCreate can already read russianLocale and currentYear.
 */
public class SlavicSelebrationsActivity extends BaseActivity {
	private static final String LOG_TAG = SlavicSelebrationsActivity.class.getSimpleName();
	
	/**
	 * Sets up the action bar, the year range and the picker. The range strings and the preselected
	 * list both need currentYear. The calendar field must be assigned before the listeners and
	 * init below, since both go through it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Entry animation pair; onPause sets the leaving pair.
		overridePendingTransition(R.anim.animation_slide_in, R.anim.animation_scale_out);
		setContentView(R.layout.activity_slavic_selebrations);
		
		// Up arrow with the logo drawable in the home slot.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        
		getSupportActionBar().setLogo(R.drawable.got);
		// The built-in title is hidden, so title text appears only through the custom view set
		// below, and only when a typeface was loaded.
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// Any exception from loading the font or building the custom title is swallowed. If
		// Typefaces.get throws, font stays null, and the picker below keeps its default typeface
		// too.
		try {
			//i have created a custom typeface object ("font")
			font = Typefaces.get(getBaseContext());
			
			// A null typeface leaves the action bar with no custom view at all.
			if (font != null) {
				// Inflated without a parent, then handed to the action bar as its custom view.
				View v = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
				TextView title = v.findViewById(R.id.title);
				// Fixed yellow title color, parsed from a hex string.
				title.setTextColor(Color.parseColor("#FFEE58")); 
				title.setTypeface(font);
				// The title text comes from a string resource, not from the activity label.
				title.setText(getString(R.string.slavic_selebrations));
				getSupportActionBar().setCustomView(v);
			}
		} catch (Exception e) {}
		
		// Both stay null if parsing fails, since the catch below is empty.
		Date dStart = null;
		Date dEnd = null;
		
		// Range strings for 1 January of this year and 1 January of the next, in the same
		// dd/MM/yyyy shape the format below expects.
		String start = "01/01/"+currentYear;
		String end = "01/01/"+(currentYear+1);
		
		// The pattern holds only digits and slashes, so both strings parse to midnight on 1
		// January in the device's default time zone.
		DateFormat format = new SimpleDateFormat("dd/MM/yyyy", russianLocale);
		try {
			dStart = format.parse(start);
			dEnd = format.parse(end);
		} catch (ParseException e) { }
		
		// Must be assigned before the listeners and init below use it.
		calendar = findViewById(R.id.calendar_view);
		// Same typeface as the title, applied only when loading returned one.
		if (font != null) {
			calendar.setTypeface(font);
		}
		
		// Taps that the picker reports as invalid reach this empty handler and get no reaction
		// here.
		calendar.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {

			@Override
			public void onInvalidDateSelected(Date date) {
			}
		});
		
		// Both callbacks pass the tapped day back to selectDate.
		calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
			
			// Runs when a tap unselects a day, which in MULTIPLE mode is a tap on a day already
			// marked, such as one from the preselected list. The day is marked again first, then
			// its text is copied and shown.
			@Override
			public void onDateUnselected(final Date date) {
				// Re-marked before anything else, so the day stays selected after the tap.
				calendar.selectDate(date);
				
		    	// Dialog title: day without a leading zero, full month name in Russian, then the
		    	// year. It also serves as the clipboard label.
		    	final String title = new SimpleDateFormat("d MMMM yyyy",russianLocale).format(date);
		    	// Dialog body and clipboard text. A day with no key in the lookup yields the
		    	// placeholder text.
		    	final String message = getDescriptionForDate(date);
		    			    	
		    	// The copy happens on every such tap, before the dialog opens, and replaces
		    	// whatever the clipboard held.
		    	ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		        ClipData clip = ClipData.newPlainText(title, message);
		        clipboard.setPrimaryClip(clip);
		        // Confirms the copy using a string resource.
		        Toast.makeText(SlavicSelebrationsActivity.this, getString(R.string.copy), Toast.LENGTH_SHORT).show();
		    	
		    	// Kept in a final local because the OK button's listener refers to it.
		    	final AlertDialog alertDialog = new AlertDialog.Builder(SlavicSelebrationsActivity.this).create();
		    	alertDialog.setTitle(title);
		    	alertDialog.setMessage(message);
		    	alertDialog.setIcon(R.drawable.ic_launcher);
		    	// Not cancelable, so the back key and outside touches leave it open; one of the
		    	// three buttons below must close it.
		    	alertDialog.setCancelable(false);
		    	// Neutral button opens a Google search in whatever app handles ACTION_VIEW for the
		    	// URL. The query is the day's search text from getTitleForDate, not the dialog
		    	// title or message.
		    	alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.google), new DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int which) {
		    			Uri uri = Uri.parse("https://www.google.ru/search?q="+getTitleForDate(date));
		    			Intent gSearchIntent = new Intent(Intent.ACTION_VIEW, uri);
		    			startActivity(gSearchIntent);
		    		}
		    	});
		    	// Negative button does the same with Yandex, using the same search text.
		    	alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.yandex), new DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int which) {
		    			Uri uri = Uri.parse("https://www.yandex.ru/search/?text="+getTitleForDate(date));
		    			Intent ySearchIntent = new Intent(Intent.ACTION_VIEW, uri);
		    			startActivity(ySearchIntent);
		    		}
		    	});
		    	// Positive button only closes the dialog.
		    	alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int which) {
		    			alertDialog.dismiss();
		    		}
		    	});
		    	alertDialog.show();
		    
			}
			
			// Runs when a tap selects a day that was not yet marked; that day is passed to
			// selectDate as well.
			@Override
			public void onDateSelected(Date date) {
				calendar.selectDate(date);
			}
		});
		
		// Range from 1 January of this year up to 1 January of the next, Russian labels, several
		// days selectable at once, with the holiday list preselected.
		calendar.init(dStart, dEnd, russianLocale)
        .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
        .withSelectedDates(fillCalendarWithSlavicDates());
		
		// Opens the picker at today, which lies in the range as long as the year has not changed
		// since currentYear was read.
		calendar.scrollToDate(new Date());
	}
	/**
	 * Sets the scale-in/slide-out pair each time the activity pauses.
	 */
	@Override
	public void onPause()
	{
		// Applied on every pause, so the pair is requested both when the activity closes and when
		// a search button starts another activity.
		overridePendingTransition(R.anim.animation_scale_in, R.anim.animation_slide_out);
		super.onPause();
	}
	
	/**
	 * Set in onCreate from Typefaces.get. It stays null when that call returns null or throws, and
	 * then neither the title nor the picker is restyled.
	 */
	Typeface font = null;
	/**
	 * Shared by onCreate and the listener callbacks, which re-select days through it.
	 */
	private CalendarPickerView calendar;
	/**
	 * The fixed Russian locale is used for parsing the range, for the picker labels, for the
	 * dialog title and for the date keys of both lookups, whatever the device language.
	 */
	Locale russianLocale = new Locale("ru", "RU");
	/**
	 * Read once when the activity object is built. The range, both lookups and the preselected
	 * list all use it, so they stay on that year even if the activity outlives it.
	 */
	int currentYear = Calendar.getInstance().get(Calendar.YEAR);
	
	/**
	 * Maps a tapped day to the search text used by both search buttons. It formats the day as
	 * dd/MM/yyyy and walks an if-else chain over the same 73 day keys that
	 * fillCalendarWithSlavicDates uses. Each key is the day and month plus currentYear. For
	 * example, a tap on 9 May formats to "09/05/" plus the year and picks may9search. A day with
	 * no key, or any day from another year, returns the placeholder.
	 */
	private String getTitleForDate(Date date) {
		// The Russian locale writes the key with the same digits as the "dd/MM/"+currentYear
		// strings it is compared with, whatever the device language.
		String dateForEquals = new SimpleDateFormat("dd/MM/yyyy", russianLocale).format(date);
		// Placeholder returned when no key matches.
		String resalt = "Test title goes here";
		
		// "29/02" can match only in a leap year, the only years the picker list holds it.
		if (("01/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january1search);}
		else if (("06/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january6search);}
		else if (("08/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january8search);}
		else if (("13/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january13search);}
		else if (("21/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january21search);}
		else if (("28/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january28search);}
		else if (("01/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february1search);}
		else if (("03/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february3search);}
		else if (("04/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february4search);}
		else if (("11/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february11search);}
		else if (("16/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february16search);}
		else if (("21/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february21search);}
		else if (("29/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february29search);}
		else if (("01/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march1search);}
		else if (("09/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march9search);}
		else if (("18/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march18search);}
		else if (("23/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march23search);}
		else if (("25/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march25search);}
		else if (("30/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march30search);}
		else if (("03/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april3search);}
		else if (("05/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april5search);}
		else if (("14/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april14search);}
		else if (("16/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april16search);}
		else if (("22/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april22search);}
		else if (("23/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april23search);}
		else if (("30/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april30search);}
		else if (("01/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may1search);}
		else if (("02/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may2search);}
		else if (("04/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may4search);}
		else if (("06/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may6search);}
		else if (("07/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may7search);}
		else if (("09/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may9search);}
		else if (("21/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may21search);}
		else if (("26/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may26search);}
		else if (("30/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may30search);}
		else if (("04/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june04search);}
		else if (("15/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june15search);}
		else if (("19/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june19search);}
		else if (("23/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june23search);}
		else if (("29/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june29search);}
		else if (("05/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july5search);}
		else if (("12/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july12search);}
		else if (("19/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july19search);}
		else if (("20/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july20search);}
		else if (("27/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july27search);}
		else if (("01/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august1search);}
		else if (("06/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august6search);}
		else if (("08/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august8search);}
		else if (("15/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august15search);}
		else if (("16/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august16search);}
		else if (("18/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august18search);}
		else if (("22/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august22search);}
		else if (("01/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september1search);}
		else if (("08/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september8search);}
		else if (("14/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september14search);}
		else if (("20/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september20search);}
		else if (("21/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september21search);}
		else if (("24/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september24search);}
		else if (("01/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october1search);}
		else if (("04/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october4search);}
		else if (("21/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october21search);}
		else if (("28/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october28search);}
		else if (("31/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october31search);}
		else if (("01/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november1search);}
		else if (("21/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november21search);}
		else if (("24/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november24search);}
		else if (("30/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november30search);}
		else if (("04/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december4search);}
		else if (("06/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december6search);}
		else if (("09/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december9search);}
		else if (("24/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december24search);}
		else if (("25/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december25search);}
		else if (("31/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december31search);}
		
		// The 73 keys are distinct, so at most one branch sets the result.
		return resalt;
	}
	/**
	 * Same lookup as getTitleForDate over the same 73 keys, but it returns the longer text shown
	 * in the dialog and copied to the clipboard. A new day must be added here, in getTitleForDate
	 * and in fillCalendarWithSlavicDates, or its dialog falls back to the placeholder.
	 */
	private String getDescriptionForDate(Date date) {
		// Built the same way as the key in getTitleForDate, so both lookups match on the same
		// days.
		String dateForEquals = new SimpleDateFormat("dd/MM/yyyy", russianLocale).format(date);
		// Shown and copied for a marked day that has no key here.
		String resalt = "Test message goes here";
		
		// For example, 31 December formats to "31/12/" plus the year and reaches the last branch
		// after 72 failed comparisons.
		if (("01/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january1);}
		else if (("06/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january6);}
		else if (("08/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january8);}
		else if (("13/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january13);}
		else if (("21/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january21);}
		else if (("28/01/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.january28);}
		else if (("01/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february1);}
		else if (("03/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february3);}
		else if (("04/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february4);}
		else if (("11/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february11);}
		else if (("16/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february16);}
		else if (("21/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february21);}
		else if (("29/02/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.february29);}
		else if (("01/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march1);}
		else if (("09/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march9);}
		else if (("18/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march18);}
		else if (("23/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march23);}
		else if (("25/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march25);}
		else if (("30/03/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.march30);}
		else if (("03/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april3);}
		else if (("05/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april5);}
		else if (("14/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april14);}
		else if (("16/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april16);}
		else if (("22/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april22);}
		else if (("23/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april23);}
		else if (("30/04/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.april30);}
		else if (("01/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may1);}
		else if (("02/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may2);}
		else if (("04/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may4);}
		else if (("06/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may6);}
		else if (("07/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may7);}
		else if (("09/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may9);}
		else if (("21/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may21);}
		else if (("26/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may26);}
		else if (("30/05/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.may30);}
		else if (("04/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june04);}
		else if (("15/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june15);}
		else if (("19/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june19);}
		else if (("23/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june23);}
		else if (("29/06/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.june29);}
		else if (("05/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july5);}
		else if (("12/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july12);}
		else if (("19/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july19);}
		else if (("20/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july20);}
		else if (("27/07/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.july27);}
		else if (("01/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august1);}
		else if (("06/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august6);}
		else if (("08/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august8);}
		else if (("15/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august15);}
		else if (("16/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august16);}
		else if (("18/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august18);}
		else if (("22/08/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.august22);}
		else if (("01/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september1);}
		else if (("08/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september8);}
		else if (("14/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september14);}
		else if (("20/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september20);}
		else if (("21/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september21);}
		else if (("24/09/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.september24);}
		else if (("01/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october1);}
		else if (("04/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october4);}
		else if (("21/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october21);}
		else if (("28/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october28);}
		else if (("31/10/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.october31);}
		else if (("01/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november1);}
		else if (("21/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november21);}
		else if (("24/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november24);}
		else if (("30/11/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.november30);}
		else if (("04/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december4);}
		else if (("06/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december6);}
		else if (("09/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december9);}
		else if (("24/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december24);}
		else if (("25/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december25);}
		else if (("31/12/"+currentYear).equals(dateForEquals)) {resalt = getString(R.string.december31);}
		
		// Either the placeholder or exactly one matched string.
		return resalt;
	}
	/**
	 * Builds the preselected list, one Date per holiday in currentYear, in calendar order. Month
	 * arguments are zero-based, so 0 is January and 11 is December.
	 */
	private ArrayList<Date> fillCalendarWithSlavicDates() {
		ArrayList<Date> selebrates = new ArrayList<Date>();

		// One Calendar is reused for every entry. set(year, month, day) changes only those fields,
		// so each Date keeps the time of day at which this method ran.
		Calendar worker = Calendar.getInstance();
		
		//01/01
		worker.set(currentYear, 0, 1);
		// getTime returns a new Date on each call, so later set calls on worker leave entries
		// already added unchanged.
		selebrates.add(worker.getTime());
		//06/01
		worker.set(currentYear, 0, 6);
		selebrates.add(worker.getTime());
		//08/01
		worker.set(currentYear, 0, 8);
		selebrates.add(worker.getTime());
		//13/01
		worker.set(currentYear, 0, 13);
		selebrates.add(worker.getTime());
		//21/01
		worker.set(currentYear, 0, 21);
		selebrates.add(worker.getTime());
		//28/01
		worker.set(currentYear, 0, 28);
		selebrates.add(worker.getTime());
		//01/02
		worker.set(currentYear, 1, 1);
		// Month index 1 is February.
		selebrates.add(worker.getTime());
		//03/02
		worker.set(currentYear, 1, 3);
		selebrates.add(worker.getTime());
		//04/02
		worker.set(currentYear, 1, 4);
		selebrates.add(worker.getTime());
		//11/02
		worker.set(currentYear, 1, 11);
		selebrates.add(worker.getTime());
		//16/02
		worker.set(currentYear, 1, 16);
		selebrates.add(worker.getTime());
		//21/02
		worker.set(currentYear, 1, 21);
		selebrates.add(worker.getTime());
		//29/02, only in a leap year: in other years set rolls it over to 01/03, already listed
		worker.set(currentYear, 1, 29);
		if (worker.get(Calendar.MONTH) == Calendar.FEBRUARY) {selebrates.add(worker.getTime());}
		//01/03
		worker.set(currentYear, 2, 1);
		selebrates.add(worker.getTime());
		//09/03
		worker.set(currentYear, 2, 9);
		selebrates.add(worker.getTime());
		//18/03
		worker.set(currentYear, 2, 18);
		selebrates.add(worker.getTime());
		//23/03
		worker.set(currentYear, 2, 23);
		selebrates.add(worker.getTime());
		//25/03
		worker.set(currentYear, 2, 25);
		selebrates.add(worker.getTime());
		//30/03
		worker.set(currentYear, 2, 30);
		selebrates.add(worker.getTime());
		//03/04
		worker.set(currentYear, 3, 3);
		selebrates.add(worker.getTime());
		//05/04
		worker.set(currentYear, 3, 5);
		selebrates.add(worker.getTime());
		//14/04
		worker.set(currentYear, 3, 14);
		selebrates.add(worker.getTime());
		//16/04
		worker.set(currentYear, 3, 16);
		selebrates.add(worker.getTime());
		//22/04
		worker.set(currentYear, 3, 22);
		selebrates.add(worker.getTime());
		//23/04
		worker.set(currentYear, 3, 23);
		selebrates.add(worker.getTime());
		//30/04
		worker.set(currentYear, 3, 30);
		selebrates.add(worker.getTime());
		//01/05
		worker.set(currentYear, 4, 1);
		selebrates.add(worker.getTime());
		//02/05
		worker.set(currentYear, 4, 2);
		selebrates.add(worker.getTime());
		//04/05
		worker.set(currentYear, 4, 4);
		selebrates.add(worker.getTime());
		//06/05
		worker.set(currentYear, 4, 6);
		selebrates.add(worker.getTime());
		//07/05
		worker.set(currentYear, 4, 7);
		selebrates.add(worker.getTime());
		//09/05
		worker.set(currentYear, 4, 9);
		selebrates.add(worker.getTime());
		//21/05
		worker.set(currentYear, 4, 21);
		selebrates.add(worker.getTime());
		//26/05
		worker.set(currentYear, 4, 26);
		selebrates.add(worker.getTime());
		//30/05
		worker.set(currentYear, 4, 30);
		selebrates.add(worker.getTime());
		//04/06
		worker.set(currentYear, 5, 4);
		selebrates.add(worker.getTime());
		//15/06
		worker.set(currentYear, 5, 15);
		selebrates.add(worker.getTime());
		//19/06
		worker.set(currentYear, 5, 19);
		selebrates.add(worker.getTime());
		//23/06
		worker.set(currentYear, 5, 23);
		selebrates.add(worker.getTime());
		//29/06
		worker.set(currentYear, 5, 29);
		selebrates.add(worker.getTime());
		//05/07
		worker.set(currentYear, 6, 5);
		selebrates.add(worker.getTime());
		//12/07
		worker.set(currentYear, 6, 12);
		selebrates.add(worker.getTime());
		//19/07
		worker.set(currentYear, 6, 19);
		selebrates.add(worker.getTime());
		//20/07
		worker.set(currentYear, 6, 20);
		selebrates.add(worker.getTime());
		//27/07
		worker.set(currentYear, 6, 27);
		selebrates.add(worker.getTime());
		//01/08
		worker.set(currentYear, 7, 1);
		selebrates.add(worker.getTime());
		//06/08
		worker.set(currentYear, 7, 6);
		selebrates.add(worker.getTime());
		//08/08
		worker.set(currentYear, 7, 8);
		selebrates.add(worker.getTime());
		//15/08
		worker.set(currentYear, 7, 15);
		selebrates.add(worker.getTime());
		//16/08
		worker.set(currentYear, 7, 16);
		selebrates.add(worker.getTime());
		//18/08
		worker.set(currentYear, 7, 18);
		selebrates.add(worker.getTime());
		//22/08
		worker.set(currentYear, 7, 22);
		selebrates.add(worker.getTime());
		//01/09
		worker.set(currentYear, 8, 1);
		selebrates.add(worker.getTime());
		//08/09
		worker.set(currentYear, 8, 8);
		selebrates.add(worker.getTime());
		//14/09
		worker.set(currentYear, 8, 14);
		selebrates.add(worker.getTime());
		//20/09
		worker.set(currentYear, 8, 20);
		selebrates.add(worker.getTime());
		//21/09
		worker.set(currentYear, 8, 21);
		selebrates.add(worker.getTime());
		//24/09
		worker.set(currentYear, 8, 24);
		selebrates.add(worker.getTime());
		//01/10
		worker.set(currentYear, 9, 1);
		selebrates.add(worker.getTime());
		//04/10
		worker.set(currentYear, 9, 4);
		selebrates.add(worker.getTime());
		//21/10
		worker.set(currentYear, 9, 21);
		selebrates.add(worker.getTime());
		//28/10
		worker.set(currentYear, 9, 28);
		selebrates.add(worker.getTime());
		//31/10
		worker.set(currentYear, 9, 31);
		// Every listed day except 29 February exists in every year, including this 31 October, so
		// set gives it unchanged.
		selebrates.add(worker.getTime());
		//01/11
		worker.set(currentYear, 10, 1);
		selebrates.add(worker.getTime());
		//21/11
		worker.set(currentYear, 10, 21);
		selebrates.add(worker.getTime());
		//24/11
		worker.set(currentYear, 10, 24);
		selebrates.add(worker.getTime());
		//30/11
		worker.set(currentYear, 10, 30);
		selebrates.add(worker.getTime());
		//04/12
		worker.set(currentYear, 11, 4);
		selebrates.add(worker.getTime());
		//06/12
		worker.set(currentYear, 11, 6);
		selebrates.add(worker.getTime());
		//09/12
		worker.set(currentYear, 11, 9);
		selebrates.add(worker.getTime());
		//24/12
		worker.set(currentYear, 11, 24);
		selebrates.add(worker.getTime());
		//25/12
		worker.set(currentYear, 11, 25);
		selebrates.add(worker.getTime());
		//31/12
		worker.set(currentYear, 11, 31);
		// Last entry; the list holds 73 dates in a leap year and 72 otherwise.
		selebrates.add(worker.getTime());
		
		// Built anew on each call and passed to withSelectedDates in onCreate.
		return selebrates;
	}
}
