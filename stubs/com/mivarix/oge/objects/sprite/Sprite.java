/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.objects.sprite;

import com.mivarix.oge.objects.SceneObject;

public class Sprite extends SceneObject {
    private int texture;

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }
}
