/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context;

public class GravityPoint {
    private boolean enabled = true;
    private float[] point;

    public static GravityPoint createSquareGravityPoint(float[] point, float radius, float force, float damping) {
        GravityPoint gp = new GravityPoint();
        gp.point = point;
        return gp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float[] getPoint() {
        return point;
    }

    public void setPoint(float[] point) {
        this.point = point;
    }
}
