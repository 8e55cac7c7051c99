/*
 * Sets a random-object group's intensity to its standard intensity scaled by the seekbar value in
 * ten percent steps.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGIntensity")
public class RGIntensity extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}

	@Override
	public void apply(OGEContext context) {
		
		RandomObjectsGroup rog = context.getRandomObjects().getGroup(getId());
		
		// Value 15 gives 1.5 times the standard intensity.
		rog.setIntensity(rog.getIntensityStd() * value/10f);
	}
}
