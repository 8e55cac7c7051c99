/*
 * Sets the world density directly from the seekbar value divided by ten, so the label and the
 * stored density share the ten-percent step.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("WorldDensity")
public class WorldDensity extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}
	
	public void init(SettingsManager settingsManager,
			ESettingAvailability availability) {
		super.init(settingsManager, availability);
	}

	public void apply(OGEContext context) {
		// Value 10 sets density 1.0, labelled 100%.
		context.getWorld().setDensity(getValue()/10.0f);
	}

}
