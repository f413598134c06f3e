/*
 * Reads and writes strings in one private preferences file named SaveShare. saveValue uses apply,
 * which writes to disk later, but a getValue call right afterwards already sees the new value.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveShare {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("SaveShare", Context.MODE_PRIVATE);
    }

    /**
     * The saved value, or "" when there is none.
     */
    public static String getValue(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
