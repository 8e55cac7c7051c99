/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.objects;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.utils.Parameters;

/**
 * Sets up each object a random objects group spawns
 */
public abstract class AObjectConfigurator {

    public AObjectConfigurator(Parameters params, OGEContext ctx) {
    }

    public abstract AObjectConfigurator copy();

    public abstract void configurate(SceneObject object, OGEContext context);
}
