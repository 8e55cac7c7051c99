/*
 * Each engine owns one renderer from the subclass factory and drives it on the main looper. While
 * the engine is visible, a self-reposting runnable calls step about every 33 ms, and hiding or
 * destroying the engine removes it. Touches and home-screen offset changes go straight to the
 * renderer's OGEContext. A static counter shared by every engine lets settings code ask all
 * renderers to reapply their settings on their next step.
 */
package com.mivarix.ogewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Live wallpaper service whose engines step a WallpaperRenderer while visible
 */
public abstract class OGEWallpaper extends WallpaperService {
    /**
     * Delay between the end of one step and the start of the next, so the real frame period is
     * this plus the time step takes.
     */
    private static final int FRAME_MS = 33;

    /**
     * Renderers only check whether this changed, never how big it is, so wrapping past
     * Integer.MAX_VALUE still counts as a new request.
     */
    private static volatile int updateRequests;

    /**
     * Every running renderer calls update() before its next step
     */
    public static void requestUpdate() {
        updateRequests++;
    }

    static int getUpdateRequests() {
        return updateRequests;
    }

    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper lwp);

    /**
     * Hook for subclasses; each engine calls it with its new visibility before it reschedules its
     * stepper.
     */
    public void onVisibilityChanged(boolean visibility) {
    }

    @Override
    public Engine onCreateEngine() {
        return new OGEEngine();
    }

    public class OGEEngine extends Engine {
        /**
         * Built while the engine is constructed, before onCreate, with the service itself passed
         * to the factory.
         */
        private final WallpaperRenderer renderer = getNewRenderer(OGEWallpaper.this);
        /**
         * Steps run on the main thread, the same thread that delivers the engine's callbacks.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable stepper = new Runnable() {
            @Override
            public void run() {
                renderer.step();
                // Reposts itself, so a single post keeps the loop going until removeCallbacks
                // stops it.
                handler.postDelayed(this, FRAME_MS);
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Without this the engine never receives onTouchEvent calls.
            setTouchEventsEnabled(true);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            OGEWallpaper.this.onVisibilityChanged(visible);
            // Removing before posting keeps at most one stepper queued, even when visible is
            // reported true twice in a row.
            handler.removeCallbacks(stepper);
            if (visible) {
                handler.post(stepper);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            renderer.getOgeContext().onTouch(event);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            renderer.getOgeContext().onOffsetsChanged(xOffset, yOffset);
        }

        @Override
        public void onDestroy() {
            // The loop stops before the renderer is destroyed, so no step runs on a destroyed
            // renderer.
            handler.removeCallbacks(stepper);
            renderer.destroy();
            super.onDestroy();
        }

        public WallpaperRenderer getRenderer() {
            return renderer;
        }
    }
}
