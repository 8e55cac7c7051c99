/*
 * Settings screen that edits the same shared manager that the renderer applies.
 */
package com.mivarix.dandelionlivewallpaperpro;

import com.mivarix.ogewallpaper.settings.SettingsActivity;
import com.mivarix.ogewallpaper.settings.SettingsManager;

public class Settings extends SettingsActivity {
	
	@Override
	public SettingsManager getSettingsManager() {
		return API.getSettings(getApplicationContext());
	}

}
