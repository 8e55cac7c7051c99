/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.objects.configurators;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.objects.AObjectConfigurator;
import com.mivarix.oge.objects.SceneObject;
import com.mivarix.oge.utils.Parameters;

/**
 * First configurator of every group: gives each object the group's scale, speed and air resistance factors
 */
public class Basic extends AObjectConfigurator {
    private float scalling = 1f, speed = 1f, airResistance = 1f;

    public Basic(Parameters params, OGEContext ctx) {
        super(params, ctx);
    }

    public void applyScallingConfiguration(float factor) {
        scalling = factor;
    }

    public void applySpeedConfiguration(float factor) {
        speed = factor;
    }

    public void applyAirResistanceConfiguration(float factor) {
        airResistance = factor;
    }

    @Override
    public AObjectConfigurator copy() {
        Basic c = new Basic(null, null);
        c.scalling = scalling;
        c.speed = speed;
        c.airResistance = airResistance;
        return c;
    }

    @Override
    public void configurate(SceneObject object, OGEContext context) {
        object.setScaleMultiplier(scalling);
        object.setSpeedMultiplier(speed);
        object.setAirResistance(airResistance);
    }
}
