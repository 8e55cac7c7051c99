/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context.eyescrolling;

import com.mivarix.oge.OGEContext;

/**
 * Moves the eye within lengths centred on the scene, one pair for portrait (P), one for landscape (L)
 */
public class EyePositionScroller {
    private final float lengthXP, lengthYP, lengthXL, lengthYL;

    public EyePositionScroller(float lengthXP, float lengthYP, float lengthXL, float lengthYL) {
        this.lengthXP = lengthXP;
        this.lengthYP = lengthYP;
        this.lengthXL = lengthXL;
        this.lengthYL = lengthYL;
    }

    /**
     * @param fx, fy - fractions of the full lengths
     */
    public void scroll(float fx, float fy, OGEContext ctx) {
        boolean l = ctx.isLandscape();
        float[] eye = ctx.getEye().getPosition();
        eye[0] = move(eye[0], fx, l ? lengthXL : lengthXP);
        eye[1] = move(eye[1], fy, l ? lengthYL : lengthYP);
    }

    private static float move(float pos, float f, float length) {
        return Math.max(-length / 2, Math.min(length / 2, pos + f * length));
    }
}
