/*
 * Reads booleans from the default SharedPreferences through App's context, so it works only after
 * App.onCreate has run.
 */
package org.dalvevel.oifufmmbtaskman.ad.util;

import android.preference.PreferenceManager;

import org.dalvevel.oifufmmbtaskman.App;

/**
 * <p>读取应用默认SharedPreferences的工具类
 */
public class SharedPreUtils {

    private static final SharedPreUtils sInstance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        // The preferences are looked up on every call, and a missing key gives defValue.
        return PreferenceManager.getDefaultSharedPreferences(App.getContext()).getBoolean(key, defValue);
    }
}
