/*
 * Static helper that decodes an image from the app's assets, closing the stream on every path.
 */
package com.mivarix.ogewallpaper.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class SettingsTools {

    /**
     * @return the bitmap of the assets file, or null when it can't be read
     */
    public static Bitmap getIcon(Context ctx, String fName) {
        try (InputStream is = ctx.getAssets().open(fName)) {
            // decodeStream also returns null for data it cannot decode, so callers must handle
            // null in both cases.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
