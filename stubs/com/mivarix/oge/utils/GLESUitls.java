/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.utils;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GLESUitls {
    private static final Set<Integer> textures = new HashSet<Integer>();
    private static int lastId;

    /**
     * @return a new texture id for the assets file
     * @throws IOException when the file can't be opened
     */
    public static synchronized int loadTextureFromAssets(Context ctx, String fName) throws IOException {
        ctx.getAssets().open(fName).close();
        textures.add(++lastId);
        return lastId;
    }

    public static synchronized void deleteTexture(int id) {
        textures.remove(id);
    }
}
