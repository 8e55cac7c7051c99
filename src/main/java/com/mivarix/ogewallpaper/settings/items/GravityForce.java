/*
 * Scales the world's standard gravity vector by the seekbar value, where each step is ten percent,
 * so the label and the applied factor agree.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GravityForce")
public class GravityForce extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}
	
	public void init(SettingsManager settingsManager,
			ESettingAvailability availability) {
		super.init(settingsManager, availability);
	}
	public void apply(OGEContext context) {
		
		float [] std = context.getWorld().getGravityStd();
		// Value 7 gives factor 0.7, matching the label 70%; value 0 zeroes gravity.
		float v = getValue()/10.0f;
		context.getWorld().setGravity(new float[]{std[0]*v, std[1]*v, std[2]*v});
	}

}
