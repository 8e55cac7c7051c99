/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context;

import com.mivarix.oge.OGEContext;

public abstract class AOnOffsetChangedBehaviour {

    /**
     * Offsets run from 0 to 1 across the home screens
     */
    public abstract void onOffsetChanged(float xOffset, float yOffset, OGEContext ctx);
}
