/*
 * Typed get and put pairs keyed by string. Each getter takes the default to return for a missing
 * key, and the setting items read at init and write on every change.
 */
package com.mivarix.ogewallpaper.settings;

/**
 * Storage of the settings values by key
 */
public interface ISettingsProvider {
    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    String getString(String key, String defValue);

    void putString(String key, String value);
}
