/*
 * Launcher that sends the shared launcher logic to this app's settings screen.
 */
package com.mivarix.dandelionlivewallpaperpro;

import com.mivarix.ogewallpaper.LauncherActivity;

public class Launcher extends LauncherActivity {

	@Override
	public Class<?> getSettingsActivityClass() {
		return Settings.class;
	}

}
