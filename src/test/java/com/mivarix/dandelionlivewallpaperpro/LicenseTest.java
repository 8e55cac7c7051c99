/*
 * Two Robolectric tests of the license flow. The first starts the Wallpaper service with the
 * shadow clock set. It shows that a refused check opens LicenseErrorDialogActivity, that a
 * visibility change four minutes later opens nothing, and that one more minute allows the dialog
 * again. The second test presses each dialog button and checks the store link and that both
 * buttons finish the activity.
 */
package com.mivarix.dandelionlivewallpaperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;

import com.mivarix.licensechecker.LicenseErrorDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @Test
    public void refusalOpensTheDialogAtMostOncePerFiveMinutes() {
        Wallpaper wallpaper = Robolectric.setupService(Wallpaper.class);
        SystemClock.setCurrentTimeMillis(1_800_000_000_000L);

        wallpaper.onVisibilityChanged(true);
        // A refused check must start the dialog activity from the service itself when the
        // wallpaper becomes visible.
        Intent dialog = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(LicenseErrorDialogActivity.class.getName(), dialog.getComponent().getClassName());

        // Four minutes after the first dialog, still inside the five-minute window, so no new
        // activity may be started.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        wallpaper.onVisibilityChanged(true);
        assertNull(shadowOf(wallpaper).getNextStartedActivity());

        // One more minute makes five in total, and the same dialog component must be started
        // again.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        wallpaper.onVisibilityChanged(true);
        assertEquals(dialog.getComponent(), shadowOf(wallpaper).getNextStartedActivity().getComponent());
    }

    @Test
    public void dialogButtonsOpenTheStorePageOrClose() {
        Activity purchase = Robolectric.setupActivity(LicenseErrorDialogActivity.class);
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(purchase.getString(R.string.LicenceErrorDialogMessage), shadowOf(dlg).getMessage());
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the queued dialog work, including the dismiss listener that finishes the
        // activity.
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.mivarix.dandelionlivewallpaperpro",
                shadowOf(purchase).getNextStartedActivity().getDataString());
        assertTrue(purchase.isFinishing());

        Activity cancel = Robolectric.setupActivity(LicenseErrorDialogActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel starts nothing, yet dismissing the dialog still finishes the activity.
        assertNull(shadowOf(cancel).getNextStartedActivity());
        assertTrue(cancel.isFinishing());
    }
}
