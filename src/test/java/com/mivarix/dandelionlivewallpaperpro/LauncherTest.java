/*
 * Robolectric test that starts the Launcher activity, clicks both buttons and checks the intents
 * that were recorded. The first must carry the live wallpaper chooser action, and the second must
 * target the Settings class.
 */
package com.mivarix.dandelionlivewallpaperpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void buttonsOpenTheWallpaperPickerAndTheSettings() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);

        launcher.findViewById(R.id.launcher_setWallpaper).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(launcher).getNextStartedActivity().getAction());

        launcher.findViewById(R.id.launcher_settings).performClick();
        // getNextStartedActivity removes intents in the order they were started, so each click's
        // intent is read right after that click.
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.class.getName(), settings.getComponent().getClassName());
    }
}
