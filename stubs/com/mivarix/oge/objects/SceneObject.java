/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.objects;

import android.view.MotionEvent;

import com.mivarix.oge.OGEContext;

public class SceneObject implements Cloneable {

    public interface IOnTouchListener {
        void onTouch(MotionEvent event, SceneObject obj, OGEContext ctx, float[] t1, float[] t2);
    }

    public interface ITouchDetector {
        boolean isTouched(SceneObject obj, float[] t);
    }

    private float[] position = new float[3];
    private float[] size = {100f, 100f, 0f};
    private float scaleMultiplier = 1f;
    private float speedMultiplier = 1f;
    private float airResistance = 1f;
    private boolean touchable;
    private ITouchDetector touchDetector;
    private IOnTouchListener onTouchListener;

    public SceneObject copy() {
        try {
            SceneObject c = (SceneObject) clone();
            c.position = position.clone();
            c.size = size.clone();
            return c;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public float[] getPosition() {
        return position;
    }

    public float[] getSize() {
        return size;
    }

    public float getScaleMultiplier() {
        return scaleMultiplier;
    }

    public void setScaleMultiplier(float scaleMultiplier) {
        this.scaleMultiplier = scaleMultiplier;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }

    public void setSpeedMultiplier(float speedMultiplier) {
        this.speedMultiplier = speedMultiplier;
    }

    public float getAirResistance() {
        return airResistance;
    }

    public void setAirResistance(float airResistance) {
        this.airResistance = airResistance;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public ITouchDetector getTouchDetector() {
        return touchDetector;
    }

    public void setTouchDetector(ITouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    public IOnTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    public void setOnTouchListener(IOnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }
}
