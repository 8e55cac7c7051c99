/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.objects.sprite;

import com.mivarix.oge.objects.SceneObject;

/**
 * Hits inside the object's box: its size times its scale, centred on its position
 */
public class SpriteTouchDetector implements SceneObject.ITouchDetector {

    @Override
    public boolean isTouched(SceneObject obj, float[] t) {
        float[] p = obj.getPosition(), s = obj.getSize();
        float k = obj.getScaleMultiplier() / 2;
        return Math.abs(t[0] - p[0]) <= s[0] * k && Math.abs(t[1] - p[1]) <= s[1] * k;
    }
}
