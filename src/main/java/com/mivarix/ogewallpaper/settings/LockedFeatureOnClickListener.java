/*
 * Shows a long toast with the locked-feature message on any click. It uses the clicked view's
 * context, so one instance can serve many views.
 */
package com.mivarix.ogewallpaper.settings;

import android.view.View;
import android.widget.Toast;

import com.mivarix.ogewallpaper.R;

/**
 * Tells that the clicked setting is locked in this edition
 */
public class LockedFeatureOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(), R.string.LwpLockedFeatureMessage, Toast.LENGTH_LONG).show();
    }
}
