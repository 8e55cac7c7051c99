/*
 * step is the per-frame entry point. The first call runs initialize with the renderer's own
 * OGEContext. After that, update runs whenever the shared request counter differs from the last
 * value applied, and the context then advances one step. The context built in the constructor also
 * receives the engine's touch and offset events between steps.
 */
package com.mivarix.ogewallpaper;

import android.content.Context;

import com.mivarix.oge.OGEContext;

/**
 * Scene of one wallpaper engine: initialized once, updated at start and after each requested update
 */
public abstract class WallpaperRenderer {
    private final Context context;
    private final OGEContext ogeContext;
    private boolean initialized;
    /**
     * -1 never equals the counter's starting value of 0, so the first step always calls update
     * right after initialize.
     */
    private int appliedUpdate = -1;

    public WallpaperRenderer(Context context, OGEWallpaper wallpaper) {
        this.context = context;
        ogeContext = new OGEContext(context);
    }

    public abstract void initialize(OGEContext ctx);

    public abstract void update();

    /**
     * Called once when the engine is destroyed; releases what the renderer holds
     */
    public void destroy() {
    }

    public void step() {
        if (!initialized) {
            // Set before initialize runs, so if initialize throws it is not retried on later
            // steps.
            initialized = true;
            initialize(ogeContext);
        }
        if (appliedUpdate != OGEWallpaper.getUpdateRequests()) {
            // Recorded before update runs, so a request made during update is picked up on the
            // next step.
            appliedUpdate = OGEWallpaper.getUpdateRequests();
            update();
        }
        ogeContext.step();
    }

    public Context getContext() {
        return context;
    }

    public OGEContext getOgeContext() {
        return ogeContext;
    }
}
