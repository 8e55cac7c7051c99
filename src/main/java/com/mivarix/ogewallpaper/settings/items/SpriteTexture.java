/*
 * Replaces the texture of the sprite keyed by this item's id with an asset named by the first
 * selected key, deleting the old one first.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.sprite.Sprite;
import com.mivarix.oge.utils.GLESUitls;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.List;

@XStreamAlias("SpriteTexture")
public class SpriteTexture extends OptionsListItem {

	
	public void apply(OGEContext context) {
		
		List<String> ids = getSelectedKeys();
		
		Sprite sprite = (Sprite) context.getObjects().get(getId());
		// Handles above zero count as a loaded texture to delete.
		if (sprite.getTexture() > 0){

			GLESUitls.deleteTexture(sprite.getTexture());
		}

		try {
			sprite.setTexture(GLESUitls.loadTextureFromAssets(
					context.getContext(), ids.get(0)));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

}
