/*
 * Scales the world's standard wind vector component by component by the seekbar value, ten percent
 * per step, matching the percentage label.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("WindForce")
public class WindForce extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}
	
	public void init(SettingsManager settingsManager,
			ESettingAvailability availability) {
		super.init(settingsManager, availability);
	}

	public void apply(OGEContext context) {
		float [] std = context.getWorld().getWindStd();
		// Value 3 gives factor 0.3, shown as 30%; each std component is multiplied by it.
		float v = getValue()/10.0f;
		context.getWorld().setWind(new float[]{std[0]*v, std[1]*v, std[2]*v});
	}

}
