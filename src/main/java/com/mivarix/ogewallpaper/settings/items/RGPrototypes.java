/*
 * Rebuilds a random-object group's prototype list from the keys chosen in the options list,
 * resolving each key through the context's resources.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("RGPrototypes")
public class RGPrototypes extends OptionsListItem {

	public void apply(OGEContext context) {
		RandomObjectsGroup rog = context.getRandomObjects().getGroup(getId());
		
		List<String> ids = getSelectedKeys();
		rog.getObjectPrototypes().clear();
		// With nothing selected the list stays empty and the group is disabled.
		if (ids.size() == 0){
			rog.setEnabled(false);
		}
		else {
			for (String id : ids) {
				rog.getObjectPrototypes().add(context.getResources().getObjectPrototype(id));
			}
		}
	}

}
