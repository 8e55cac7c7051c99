/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.context;

import android.view.MotionEvent;

import com.mivarix.oge.OGEContext;

public abstract class AOnTouchBehaviour {

    public abstract void onTouch(MotionEvent event, OGEContext ctx);
}
