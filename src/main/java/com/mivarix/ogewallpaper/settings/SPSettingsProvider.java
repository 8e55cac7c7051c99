/*
 * Implements the provider on one SharedPreferences file named by the caller. Every put opens its
 * own editor and saves with apply.
 */
package com.mivarix.ogewallpaper.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the settings values in the named SharedPreferences
 */
public class SPSettingsProvider implements ISettingsProvider {
    private final SharedPreferences sp;

    public SPSettingsProvider(Context ctx, String spName) {
        // MODE_PRIVATE limits the file to this app, and the same name returns the same preferences
        // object within a process.
        sp = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // Throws ClassCastException if the key was last stored with a different type.
        return sp.getBoolean(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a put already sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    @Override
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
