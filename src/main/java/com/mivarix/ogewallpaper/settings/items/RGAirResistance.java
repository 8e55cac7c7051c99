/*
 * Sets the air resistance of the random-object group keyed by this item's id, through the first
 * configurator of that group, at ten percent per seekbar step.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.configurators.Basic;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGAirResistance")
public class RGAirResistance extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}

	@Override
	public void apply(OGEContext context) {
		
		RandomObjectsGroup rog = context.getRandomObjects().getGroup(getId());
		
		((Basic)rog.getConfigurators().get(0)).applyAirResistanceConfiguration(getValue()/10f);
	}
}
