/*
 * Checkbox setting that has its own XML element name and nothing else.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GravityTouch")
public class GravityTouch extends CheckBoxItem {
}
