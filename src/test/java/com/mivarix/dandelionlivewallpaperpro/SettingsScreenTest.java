/*
 * Robolectric tests of the Settings screen. They check that every configured item gets a row, that
 * titles are localized, that a checkbox toggle is persisted, and that option dialogs store the
 * joined keys of their selections. Before each test the cached manager in API is cleared through
 * reflection, so every test builds its items again from the XML and the preferences.
 */
package com.mivarix.dandelionlivewallpaperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivarix.ogewallpaper.settings.items.CheckBoxItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Settings screen;
    private ViewGroup list;

    /**
     * API keeps its manager across tests: the next getSettings reads settings.xml again
     */
    static void forgetSettings() throws Exception {
        // Looks the static field up by the name settings, so renaming it in API breaks every test
        // class that uses this helper.
        Field settings = API.class.getDeclaredField("settings");
        settings.setAccessible(true);
        // The target is null because the field is static.
        settings.set(null, null);
    }

    @Before
    public void openScreen() throws Exception {
        // Cleared before the activity is created, so the screen's manager is built fresh.
        forgetSettings();
        screen = Robolectric.setupActivity(Settings.class);
        list = screen.findViewById(R.id.lwpSettings_layout);
    }

    private String text(int item, int view) {
        return ((TextView) list.getChildAt(item).findViewById(view)).getText().toString();
    }

    private SharedPreferences prefs() {
        // The same preferences name the items write to; mode 0 is MODE_PRIVATE.
        return screen.getSharedPreferences("lwp_settings", 0);
    }

    @Test
    public void everyItemIsShownAndAChangeIsStored() throws Exception {
        // There is one row per configured item, in file order, which is why the child indexes used
        // below match item positions.
        assertEquals(API.getSettings(screen).getSettings().size(), list.getChildCount());
        assertEquals("Dandelion size", text(0, android.R.id.text1));
        assertEquals("100%", text(0, android.R.id.summary));
        assertEquals("Touch a bubble to pop it", text(1, android.R.id.text2));
        CheckBox pop = list.getChildAt(1).findViewById(R.id.lwpSettings_checkbox);
        assertTrue(pop.isChecked());

        // performClick toggles the box, and its listener stores false.
        pop.performClick();
        // Clearing the cache makes getSettings rebuild the items, so the state read next comes
        // from the preferences, not from the object the click changed.
        forgetSettings();
        assertFalse(((CheckBoxItem) API.getSettings(screen).getSettings().get(1)).getState());
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianTitlesInRussian() {
        assertEquals("Размер одуванчика", text(0, android.R.id.text1));
    }

    @Test
    public void optionsDialogsStoreTheirSelectedKeys() {
        // Row 3 opens a single-choice dialog. Choosing option 2 must uncheck option 1 and store
        // only the chosen key, touch.
        list.getChildAt(3).performClick();
        ViewGroup options = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lwpSettings_listLayout);
        options.getChildAt(2).findViewById(R.id.lwpSettings_radio).performClick();
        assertFalse(((CompoundButton) options.getChildAt(1).findViewById(R.id.lwpSettings_radio)).isChecked());
        assertEquals("touch", prefs().getString("scrollType", null));

        // Row 13 is a multiple-choice list where bubble starts selected. Checking the second
        // option must store both keys, in option order.
        list.getChildAt(13).performClick();
        AlertDialog kinds = ShadowAlertDialog.getLatestAlertDialog();
        View rainbow = ((ViewGroup) kinds.findViewById(R.id.lwpSettings_listLayout)).getChildAt(1);
        rainbow.findViewById(R.id.lwpSettings_checkbox).performClick();
        assertEquals("bubble,bubble_rainbow", prefs().getString("bubblesKinds", null));
    }
}
