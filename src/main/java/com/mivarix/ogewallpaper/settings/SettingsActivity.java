/*
 * Inflates the settings layout and has the subclass's manager add its item views into the
 * lwpSettings_layout container.
 */
package com.mivarix.ogewallpaper.settings;

import android.app.Activity;
import android.os.Bundle;

import com.mivarix.ogewallpaper.R;

/**
 * Shows the settings of the manager
 */
public abstract class SettingsActivity extends Activity {

    public abstract SettingsManager getSettingsManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwp_settings);
        // Must run after setContentView, or findViewById returns null.
        getSettingsManager().display(findViewById(R.id.lwpSettings_layout));
    }
}
