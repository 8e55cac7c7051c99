/*
 * Inflates the launcher layout and wires its two buttons. One sends the system live wallpaper
 * chooser intent, the other starts whatever settings activity the subclass names.
 */
package com.mivarix.ogewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

/**
 * Start screen: opens the live wallpaper picker or the settings activity
 */
public abstract class LauncherActivity extends Activity {

    /**
     * Must name an activity declared in the manifest, or startActivity throws
     * ActivityNotFoundException when the settings button is tapped.
     */
    public abstract Class<?> getSettingsActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwp_launcher);

        findViewById(R.id.launcher_setWallpaper).setOnClickListener(
                v -> startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)));
        findViewById(R.id.launcher_settings).setOnClickListener(
                v -> startActivity(new Intent(this, getSettingsActivityClass())));
    }
}
