/*
 * Seek bar setting that differs only in its XML element name.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGWeight")
public class RGWeight extends SeekbarItem {
}
