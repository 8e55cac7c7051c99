/*
 * Turns the random-object group keyed by this item's id on or off from the checkbox state each
 * time the setting is applied.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGEnabled")
public class RGEnabled extends CheckBoxItem {

	@Override
	public void apply(OGEContext context) {
		
		RandomObjectsGroup rog = context.getRandomObjects().getGroup(getId());
		rog.setEnabled(state);
	}
	

}
