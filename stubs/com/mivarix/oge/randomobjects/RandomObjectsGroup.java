/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.randomobjects;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.AObjectConfigurator;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.oge.objects.configurators.Basic;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * While enabled, spawns copies of its prototypes at its intensity (objects per second)
 */
public class RandomObjectsGroup {
    private final List<AObjectConfigurator> configurators = new ArrayList<AObjectConfigurator>();
    private final List<SceneObject> objectPrototypes = new ArrayList<SceneObject>();
    private final Random random = new Random();
    private boolean enabled;
    private final float intensityStd = 1f;
    private float intensity = intensityStd;
    private float due;

    public RandomObjectsGroup(OGEContext ctx) {
        configurators.add(new Basic(null, ctx));
    }

    public void step(OGEContext ctx, int dt) {
        if (!enabled || objectPrototypes.isEmpty())
            return;
        for (due += intensity * dt / 1000f; due >= 1f; due--) {
            SceneObject o = objectPrototypes.get(random.nextInt(objectPrototypes.size())).copy();
            for (AObjectConfigurator c : configurators)
                c.configurate(o, ctx);
            ctx.getObjects().add(o);
        }
    }

    public List<AObjectConfigurator> getConfigurators() {
        return configurators;
    }

    public List<SceneObject> getObjectPrototypes() {
        return objectPrototypes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getIntensityStd() {
        return intensityStd;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
