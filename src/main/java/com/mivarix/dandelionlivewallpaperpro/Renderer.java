/*
 * Drives the wallpaper scene by loading the context, resource and scene configuration plus four
 * named effect groups, then adding touch-to-pop behaviour to bubbles. Touching a bubble removes
 * it, moves a gravity point to its position and records the time. A per-frame scene behaviour
 * keeps that point enabled only while less than 300 has passed since the last pop. Two static
 * flags, set by the settings items, decide whether new bubbles become touchable and whether a pop
 * plays a sound. Each update reapplies the shared settings to the scene.
 */
package com.mivarix.dandelionlivewallpaperpro;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.configuration.ConfigurationReader;
import com.mivarix.oge.context.ASceneBehaviour;
import com.mivarix.oge.context.GravityPoint;
import com.mivarix.oge.objects.AObjectConfigurator;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.oge.objects.sprite.SpriteTouchDetector;
import com.mivarix.ogewallpaper.OGEWallpaper;
import com.mivarix.ogewallpaper.WallpaperRenderer;

public class Renderer extends WallpaperRenderer {

	static public boolean popBubblesOnTouch = false;
	static public boolean playPopSound = true;

	public Renderer(Context context, OGEWallpaper wallpaper) {
		super(context, wallpaper);
	}

	/**
	 * The point is created without a position; the touch listener places it at the popped bubble.
	 */
	private GravityPoint gp = GravityPoint.createSquareGravityPoint(null, 10000.0f, 20000.0f, 0.015f);

	/**
	 * Up to three pop sounds can play at once, on the system audio stream.
	 */
	private SoundPool sp = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);

	@Override
	public void initialize(OGEContext ctx) {
		ConfigurationReader cr = new ConfigurationReader(ctx);

		cr.readContextConfigurationFromAssets("context.xml");
		cr.readResourcesConfigurationFromAssets("resources.xml");
		cr.readSceneConfigurationFromAssets("scene.xml");

		cr.readResourcesScenePair("glowworms");
		cr.readResourcesScenePair("sparks");
		cr.readResourcesScenePair("fireflies");
		cr.readResourcesScenePair("bubbles");

		gp.setEnabled(false);
		ctx.getWorld().getGravityPoints().add(gp);
		ctx.getSceneBehaviours().add(new ASceneBehaviour(null) {
			@Override
			public void dt(OGEContext ctx, long actT, int dt, float dts) {
				// A pop at time T keeps the point enabled while actT stays within T + 300.
				if (actT - touchTime > 300) {
					gp.setEnabled(false);
				} else {
					gp.setEnabled(true);
				}
			}
		});

		// This configurator runs for each new bubble, so later bubbles pick up a change to
		// popBubblesOnTouch.
		ctx.getRandomObjects().getGroup("bubbles").getConfigurators().add(new AObjectConfigurator(null, ctx) {

			@Override
			public AObjectConfigurator copy() {
				return null;
			}

			@Override
			public void configurate(SceneObject object, OGEContext context) {
				if (popBubblesOnTouch) {
					object.setTouchable(true);
					object.setTouchDetector(bubbleTouchDetector);
					object.setOnTouchListener(bubbleOnTouchListener);
				}
			}
		});
	}

	private long touchTime;
	private SpriteTouchDetector bubbleTouchDetector = new SpriteTouchDetector();
	private SceneObject.IOnTouchListener bubbleOnTouchListener = new SceneObject.IOnTouchListener() {

		@Override
		public void onTouch(MotionEvent event, SceneObject obj, OGEContext ctx, float[] t1, float[] t2) {
			ctx.getObjects().addToRemoveStack(obj);
			gp.setPoint(obj.getPosition());
			touchTime = System.currentTimeMillis();

			if (playPopSound) {
				sp.play(soundPop, 0.5f, 0.5f, 0, 0, 1.0f);
			}
		}
	};

	/**
	 * getContext() is called from a field initialiser, which runs only after the superclass
	 * constructor has finished.
	 */
	private int soundPop = sp.load(getContext(), R.raw.sound_pop, 1);

	@Override
	public void update() {
		// Settings are reapplied on every update, so a change made in the settings screen reaches
		// the running scene.
		API.getSettings(getContext()).apply(getOgeContext());
	}

	@Override
	public void destroy() {
		sp.release();
	}
}
