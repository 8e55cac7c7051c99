/*
 * Base item whose display and apply do nothing, so a subclass overrides only the steps it needs.
 */
package com.mivarix.ogewallpaper.settings;

import android.view.ViewGroup;

import com.mivarix.oge.OGEContext;

/**
 * Setting shown on the settings screen and applied to the scene
 */
public class SettingsItem extends SettingsTreeItem {

    public void display(ViewGroup view) {
    }

    public void apply(OGEContext context) {
    }
}
