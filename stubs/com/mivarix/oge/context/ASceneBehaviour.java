/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.utils.Parameters;

public abstract class ASceneBehaviour {

    public ASceneBehaviour(Parameters params) {
    }

    /**
     * Called each step; actT is System.currentTimeMillis(), dt the milliseconds since the last step
     */
    public abstract void dt(OGEContext ctx, long actT, int dt, float dts);
}
