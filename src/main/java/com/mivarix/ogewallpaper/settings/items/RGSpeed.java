/*
 * Passes the seekbar value as a factor, ten percent per step, to the speed setup of the first
 * configurator in the random-object group keyed by this item's id.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.configurators.Basic;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGSpeed")
public class RGSpeed extends SeekbarItem {

	public void updateSeekbarDescription(int progress) {
		seekbarDescription.setText(progress * 10 + "%");
	}

	@Override
	public void apply(OGEContext context) {
		
		RandomObjectsGroup rog = context.getRandomObjects().getGroup(getId());
		
		((Basic)rog.getConfigurators().get(0)).applySpeedConfiguration(value/10f);
	}
}
