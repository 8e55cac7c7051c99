/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context.onoffsetchangedbehaviours;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.context.AOnOffsetChangedBehaviour;

/**
 * Moves the eye across its length as the home screens are swiped
 */
public class MoveEyeHorizontal extends AOnOffsetChangedBehaviour {
    private final float lengthP, lengthL;

    public MoveEyeHorizontal(float lengthP, float lengthL) {
        this.lengthP = lengthP;
        this.lengthL = lengthL;
    }

    @Override
    public void onOffsetChanged(float xOffset, float yOffset, OGEContext ctx) {
        ctx.getEye().getPosition()[0] = (xOffset - 0.5f) * (ctx.isLandscape() ? lengthL : lengthP);
    }
}
