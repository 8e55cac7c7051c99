/*
 * Subclass of SpriteTexture read from its own XML element name, adding nothing.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("SpriteTextureWithEffects")
public class SpriteTextureWithEffects extends SpriteTexture {
}
