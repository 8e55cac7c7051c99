/*
 * Robolectric tests that run the real wallpaper engine on the main looper and inspect the
 * OGEContext it produces. They cover scene setup from settings, eye movement on offset changes, a
 * change made on the settings screen reaching the running scene, bubble popping with a sound and a
 * gravity pull, and settings reapplied without compounding. Each test clears the cached settings
 * manager first, and preferences written before showWallpaper are read when the renderer first
 * steps.
 */
package com.mivarix.dandelionlivewallpaperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.context.GravityPoint;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.oge.objects.sprite.Sprite;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;
import com.mivarix.ogewallpaper.OGEWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private OGEWallpaper.OGEEngine engine;
    private OGEContext ctx;

    @Before
    public void forgetSettings() throws Exception {
        // Reuses the screen test's reflection helper, so each test rebuilds its settings from the
        // preferences.
        SettingsScreenTest.forgetSettings();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lwp_settings", 0);
    }

    private void showWallpaper() {
        // setupService creates the service. The engine comes from onCreateEngine because the tests
        // drive its callbacks directly.
        engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        // Becoming visible posts the stepper, and two idle seconds at 33 ms per step run about 60
        // steps, so initialize and the first update have both happened.
        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Read only after the steps, once initialize has filled the context.
        ctx = engine.getRenderer().getOgeContext();
    }

    private List<SceneObject> bubbles() {
        // Touchable objects are taken to be the bubbles.
        List<SceneObject> touchable = new ArrayList<SceneObject>();
        for (SceneObject o : ctx.getObjects().getAll())
            if (o.isTouchable())
                touchable.add(o);
        return touchable;
    }

    private boolean popFirstBubble() throws Exception {
        SceneObject bubble = bubbles().get(0);
        // A down event at 0,0, followed by 100 ms of steps, must remove the first bubble from the
        // scene.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(ctx.getObjects().getAll().contains(bubble));
        // Reads the renderer's private SoundPool field by name, so the shadow can report whether
        // the pop sound was played.
        Field sp = Renderer.class.getDeclaredField("sp");
        sp.setAccessible(true);
        return shadowOf((SoundPool) sp.get(engine.getRenderer())).wasResourcePlayed(R.raw.sound_pop);
    }

    @Test
    public void visibleWallpaperRunsTheSceneWithTheSettings() {
        showWallpaper();
        assertEquals(1, ctx.getWorld().getGravityPoints().size());
        assertTrue(ctx.getRandomObjects().getGroup("bubbles").isEnabled());
        assertFalse(bubbles().isEmpty());
        assertEquals(1f, ctx.getObjects().get("dandelion").getScaleMultiplier(), 0f);
        assertTrue(((Sprite) ctx.getObjects().get("background")).getTexture() > 0);

        engine.onOffsetsChanged(1f, 0f, 0f, 0f, 0, 0);
        // Example: xOffset 1 must put the eye at x 0.5.
        assertEquals(0.5f, ctx.getEye().getPosition()[0], 1e-6f);
    }

    @Test
    public void settingChangedOnTheScreenReachesTheRunningScene() {
        showWallpaper();
        // A separate settings activity in the same process. Its seek bar change raises the static
        // update counter that the running renderer checks.
        ViewGroup list = Robolectric.setupActivity(Settings.class).findViewById(R.id.lwpSettings_layout);
        ((SeekBar) list.getChildAt(7).findViewById(R.id.lwpSettings_seekbar)).setProgress(20);
        // About three steps in 100 ms are enough for row 7 set to 20 to give a density of 2.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2f, ctx.getWorld().getDensity(), 0f);
    }

    @Test
    public void touchedBubblePopsWithSoundAndPullsTheOthersFor300ms() throws Exception {
        showWallpaper();
        GravityPoint gp = ctx.getWorld().getGravityPoints().get(0);
        // The gravity point stays off until a bubble is popped.
        assertFalse(gp.isEnabled());
        assertTrue(popFirstBubble());
        assertTrue(gp.isEnabled());
        // Once 300 ms have passed, the pull ends and the point is disabled again.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(gp.isEnabled());
    }

    @Test
    public void popSoundOffPlaysNothing() throws Exception {
        // commit writes synchronously, so the value is in place before the renderer first reads
        // it.
        prefs().edit().putBoolean("popBubbleSound", false).commit();
        showWallpaper();
        assertFalse(popFirstBubble());
    }

    @Test
    public void reappliedSettingsScaleStandardValuesWithoutCompounding() {
        prefs().edit().putInt("wind", 20).putInt("gravity", 5).putInt("bubblesIntensity", 30)
                .putInt("bubblesScale", 20).putString("scrollType", "touch")
                .putBoolean("glowworms", true).putString("glowwormsKinds", "").commit();
        showWallpaper();
        // Forces a second update over settings already applied, and the results must equal a
        // single application, not a doubled one.
        OGEWallpaper.requestUpdate();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        float[] wind = ctx.getWorld().getWind(), gravity = ctx.getWorld().getGravity();
        // The asserts use value divided by 10 as the factor: wind 20 gives twice the standard
        // value, gravity 5 half of it, intensity 30 three times it, and bubblesScale 20 a
        // multiplier of 2.
        assertEquals(ctx.getWorld().getWindStd()[0] * 2f, wind[0], 1e-6f);
        assertEquals(ctx.getWorld().getGravityStd()[1] * 0.5f, gravity[1], 1e-6f);
        RandomObjectsGroup group = ctx.getRandomObjects().getGroup("bubbles");
        assertEquals(group.getIntensityStd() * 3f, group.getIntensity(), 1e-6f);
        assertEquals(2f, bubbles().get(0).getScaleMultiplier(), 0f);
        // glowworms is true, but the empty kinds string selects no kind, and the group must end up
        // disabled.
        assertFalse(ctx.getRandomObjects().getGroup("glowworms").isEnabled());
        // scrollType touch must leave one touch behaviour and no offset behaviour.
        assertEquals(1, ctx.getOnTouchBehaviours().size());
        assertTrue(ctx.getOnOffsetChangedBehaviours().isEmpty());
    }
}
