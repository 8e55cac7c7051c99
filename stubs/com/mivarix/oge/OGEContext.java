/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.mivarix.oge.context.AOnOffsetChangedBehaviour;
import com.mivarix.oge.context.AOnTouchBehaviour;
import com.mivarix.oge.context.ASceneBehaviour;
import com.mivarix.oge.context.GravityPoint;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.oge.objects.sprite.Sprite;
import com.mivarix.oge.randomobjects.RandomObjectsGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OGEContext {
    private final Context context;
    private final SceneObjects objects = new SceneObjects();
    private final World world = new World();
    private final RandomObjects randomObjects = new RandomObjects();
    private final Prototypes resources = new Prototypes();
    private final Eye eye = new Eye();
    private final SizeConverter sizeConverter = new SizeConverter();
    private final List<ASceneBehaviour> sceneBehaviours = new ArrayList<ASceneBehaviour>();
    private final List<AOnTouchBehaviour> onTouchBehaviours = new ArrayList<AOnTouchBehaviour>();
    private final List<AOnOffsetChangedBehaviour> onOffsetChangedBehaviours = new ArrayList<AOnOffsetChangedBehaviour>();
    private long lastStep;

    public OGEContext(Context context) {
        this.context = context;
    }

    /**
     * Spawns random objects, calls the scene behaviours, then removes the objects stacked for removal
     */
    public void step() {
        long now = System.currentTimeMillis();
        int dt = lastStep == 0 ? 0 : (int) (now - lastStep);
        lastStep = now;
        for (RandomObjectsGroup group : randomObjects.groups.values())
            group.step(this, dt);
        for (ASceneBehaviour b : sceneBehaviours)
            b.dt(this, now, dt, dt / 1000f);
        objects.all.removeAll(objects.removeStack);
        objects.removeStack.clear();
    }

    public void onTouch(MotionEvent event) {
        float[] t = {event.getX(), event.getY(), 0f};
        for (AOnTouchBehaviour b : onTouchBehaviours)
            b.onTouch(event, this);
        for (SceneObject o : new ArrayList<SceneObject>(objects.all))
            if (o.isTouchable() && o.getTouchDetector() != null && o.getTouchDetector().isTouched(o, t))
                o.getOnTouchListener().onTouch(event, o, this, t, t);
    }

    public void onOffsetsChanged(float xOffset, float yOffset) {
        for (AOnOffsetChangedBehaviour b : onOffsetChangedBehaviours)
            b.onOffsetChanged(xOffset, yOffset, this);
    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public Context getContext() {
        return context;
    }

    public SceneObjects getObjects() {
        return objects;
    }

    public World getWorld() {
        return world;
    }

    public RandomObjects getRandomObjects() {
        return randomObjects;
    }

    public Prototypes getResources() {
        return resources;
    }

    public Eye getEye() {
        return eye;
    }

    public SizeConverter getSizeConverter() {
        return sizeConverter;
    }

    public List<ASceneBehaviour> getSceneBehaviours() {
        return sceneBehaviours;
    }

    public List<AOnTouchBehaviour> getOnTouchBehaviours() {
        return onTouchBehaviours;
    }

    public List<AOnOffsetChangedBehaviour> getOnOffsetChangedBehaviours() {
        return onOffsetChangedBehaviours;
    }

    public static class SceneObjects {
        private final Map<String, SceneObject> named = new HashMap<String, SceneObject>();
        private final List<SceneObject> all = new ArrayList<SceneObject>();
        private final List<SceneObject> removeStack = new ArrayList<SceneObject>();

        /**
         * @return the object of the id, a new Sprite on the first call
         */
        public SceneObject get(String id) {
            SceneObject o = named.get(id);
            if (o == null) {
                o = new Sprite();
                named.put(id, o);
                all.add(o);
            }
            return o;
        }

        public void add(SceneObject o) {
            all.add(o);
        }

        public void addToRemoveStack(SceneObject o) {
            removeStack.add(o);
        }

        public List<SceneObject> getAll() {
            return all;
        }
    }

    public static class World {
        private final float[] gravityStd = {0f, -9.81f, 0f};
        private final float[] windStd = {1f, 0f, 0f};
        private float[] gravity = gravityStd.clone();
        private float[] wind = windStd.clone();
        private float density = 1f;
        private final List<GravityPoint> gravityPoints = new ArrayList<GravityPoint>();

        public float[] getGravityStd() {
            return gravityStd;
        }

        public float[] getGravity() {
            return gravity;
        }

        public void setGravity(float[] gravity) {
            this.gravity = gravity;
        }

        public float[] getWindStd() {
            return windStd;
        }

        public float[] getWind() {
            return wind;
        }

        public void setWind(float[] wind) {
            this.wind = wind;
        }

        public float getDensity() {
            return density;
        }

        public void setDensity(float density) {
            this.density = density;
        }

        public List<GravityPoint> getGravityPoints() {
            return gravityPoints;
        }
    }

    public class RandomObjects {
        private final Map<String, RandomObjectsGroup> groups = new HashMap<String, RandomObjectsGroup>();

        public RandomObjectsGroup getGroup(String id) {
            RandomObjectsGroup g = groups.get(id);
            if (g == null) {
                g = new RandomObjectsGroup(OGEContext.this);
                groups.put(id, g);
            }
            return g;
        }
    }

    public static class Prototypes {
        private final Map<String, SceneObject> prototypes = new HashMap<String, SceneObject>();

        public SceneObject getObjectPrototype(String id) {
            SceneObject p = prototypes.get(id);
            if (p == null) {
                p = new Sprite();
                prototypes.put(id, p);
            }
            return p;
        }
    }

    public static class Eye {
        private final float[] position = new float[3];

        public float[] getPosition() {
            return position;
        }

        public void center() {
            position[0] = position[1] = position[2] = 0f;
        }
    }

    public class SizeConverter {
        /**
         * @param size - pixels, or millimetres with the suffix mm
         */
        public float toPX(String size) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (size.endsWith("mm"))
                return Float.parseFloat(size.substring(0, size.length() - 2)) * dm.xdpi / 25.4f;
            return Float.parseFloat(size);
        }
    }
}
