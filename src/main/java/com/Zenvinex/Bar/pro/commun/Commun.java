/*
 * Static helpers that load the Poetsen font from assets and read default SharedPreferences values
 * by a short type code.
 */
package com.Zenvinex.Bar.pro.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

/**
 * UTILITY CLASS HAVING PULBLIC STATIC FUNCTIONS which can be access by all
 * application
 * 
 */

public class Commun {

	/**
	 * Builds a new Typeface from the asset on each call; nothing is cached.
	 */
	public static Typeface getFace(Context context) {
		return Typeface
				.createFromAsset(context.getAssets(), "fonts/poetsen/Poetsen.ttf");
	}

	/**
	 * Codes map to getters: "s" is a String defaulting to "", "si" a String defaulting to "0",
	 * "i", "f" and "l" numbers defaulting to 0, "b" a Boolean defaulting to false; any other code
	 * returns null. For example, "si" on an unset key gives "0", and the caller casts the result.
	 */
	public static Object getPreferenceValue(Context con, String key,
			String preferenceType) {

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(con);
		Object returnVal = null;

		if (preferenceType.equals("s")) {
			returnVal = sharedPrefs.getString(key, "");
		} else if (preferenceType.equals("si")) {
			returnVal = sharedPrefs.getString(key, "0");
		} else if (preferenceType.equals("i")) {
			returnVal = sharedPrefs.getInt(key, 0);
		} else if (preferenceType.equals("b")) {
			returnVal = sharedPrefs.getBoolean(key, false);
		} else if (preferenceType.equals("f")) {
			returnVal = sharedPrefs.getFloat(key, 0);
		} else if (preferenceType.equals("l")) {
			returnVal = sharedPrefs.getLong(key, 0);
		}
		return returnVal;
	}
}
