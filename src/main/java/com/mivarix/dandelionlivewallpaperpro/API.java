/*
 * Builds one shared settings manager from settings.xml and defines three custom settings items
 * that push user choices into the running scene or into the renderer's static switches. The
 * manager is created lazily on the first request. The reader is told about the custom item classes
 * so their XML aliases can be mapped. The manager is then marked as the PRO work type and
 * initialised, and later calls return that same instance.
 */
package com.mivarix.dandelionlivewallpaperpro;

import android.content.Context;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.ogewallpaper.EWorkType;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.mivarix.ogewallpaper.settings.SettingsReader;
import com.mivarix.ogewallpaper.settings.items.CheckBoxItem;
import com.mivarix.ogewallpaper.settings.items.SeekbarItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;

public class API {

	private static SettingsManager settings;

	public static SettingsManager getSettings(Context context) {
		if (settings == null) {
			try {
				SettingsReader reader = new SettingsReader();

				// These classes must be registered before the configuration is read so that the
				// aliased elements in settings.xml resolve to them.
				reader.setAdditionalClassesWithAnnonations(new Class[] { DundelionSize.class, PopBubbles.class,
						PopBubbleSound.class });

				settings = reader.getConfiguredSM(context, "settings.xml");

			} catch (IOException e) {
				e.printStackTrace();
			}
			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}

		return settings;
	}

	@XStreamAlias("DandelionSize")
	public static class DundelionSize extends SeekbarItem {

		@Override
		public void updateSeekbarDescription(int progress) {
			// Each seekbar step is shown as five percent, so progress 10 displays "50%".
			seekbarDescription.setText(progress * 5 + "%");
		}

		@Override
		public void apply(OGEContext ctx) {
			SceneObject dandelion = ctx.getObjects().get(getId());
			// A value of 20 gives scale 1.0, and a value of 40 gives scale 2.0.
			dandelion.setScaleMultiplier(getValue() / 20.0f);

			float h = dandelion.getSize()[1];
			// The vertical offset is half the height times (scale - 1), so value 20 gives 0 and
			// value 40 gives h * 0.5.
			dandelion.getPosition()[1] = h * (getValue() / 20.0f - 1.0f) * 0.5f;
		}
	}

	@XStreamAlias("PopBubbles")
	public static class PopBubbles extends CheckBoxItem {

		@Override
		public void apply(OGEContext ctx) {
			// The renderer reads this only when a bubble is configured, so only bubbles created
			// afterwards are affected.
			Renderer.popBubblesOnTouch = getState();
		}
	}

	@XStreamAlias("PopBubbleSound")
	public static class PopBubbleSound extends CheckBoxItem {
		@Override
		public void apply(OGEContext ctx) {
			Renderer.playPopSound = getState();
		}
	}

}
