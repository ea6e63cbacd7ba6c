/*
 * Loads one typeface from the app's assets on first use and hands that same instance to every
 * later caller, so views can be checked against it by identity.
 */
package com.ellevo.bukvitsa.items;

import android.content.Context;
import android.graphics.Typeface;

public class Typefaces {
	private static final String FONT_ASSET = "fonts/DejaVuSans.ttf";
	/**
	 * Stays null until the first get; only that first call's context is used to read the assets.
	 */
	private static Typeface font = null;
	
	/**
	 * The app's typeface, created from its font asset on the first call and kept for later ones.
	 */
	public static Typeface get(Context context) {
		if (font == null) {
			font = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
		}
		return font;
	}
}
