/*
 * Offset-change checkbox that differs only in its XML element name.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("MoveEyeHorizontal")
public class MoveEyeHorizontal extends OnOffsetChangedItem {
}
