/*
 * Shows an alert dialog as soon as the activity is created. The positive button opens the market
 * store page built from this app's package name, the negative button only closes the dialog, and
 * every dismissal finishes the activity.
 */
package com.mivarix.licensechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Tells that the license check failed and offers the store page of this app
 */
public class LicenseErrorDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dismiss listener runs after either button closes the dialog, so the activity
        // finishes in both cases, and the purchase intent is started before that.
        new AlertDialog.Builder(this)
                .setTitle(R.string.LicenceErrorDialogTitle)
                .setMessage(R.string.LicenceErrorDialogMessage)
                .setPositiveButton(R.string.LicenceErrorDialogBtnPurchase, (dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))))
                .setNegativeButton(R.string.LicenceErrorDialogBtnCancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
