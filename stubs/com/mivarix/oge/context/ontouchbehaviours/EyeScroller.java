/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context.ontouchbehaviours;

import android.view.MotionEvent;

import com.mivarix.oge.OGEContext;
import com.mivarix.oge.context.AOnTouchBehaviour;
import com.mivarix.oge.context.eyescrolling.EyePositionScroller;

/**
 * Drags the eye against the finger
 */
public class EyeScroller extends AOnTouchBehaviour {
    private final EyePositionScroller scroller;
    private float sensitivity = 1f;
    private float lastX, lastY;

    public EyeScroller(EyePositionScroller scroller) {
        this.scroller = scroller;
    }

    /**
     * A drag of fullSize pixels moves the eye across its whole length
     */
    public void setSensitivityByFullSize(float fullSize) {
        sensitivity = 1f / fullSize;
    }

    @Override
    public void onTouch(MotionEvent event, OGEContext ctx) {
        if (event.getAction() == MotionEvent.ACTION_MOVE)
            scroller.scroll((lastX - event.getX()) * sensitivity, (event.getY() - lastY) * sensitivity, ctx);
        lastX = event.getX();
        lastY = event.getY();
    }
}
