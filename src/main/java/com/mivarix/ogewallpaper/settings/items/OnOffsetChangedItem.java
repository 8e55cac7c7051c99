/*
 * Checkbox setting with its own XML element name and no added behaviour.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("OnOffsetChangedItem")
public class OnOffsetChangedItem extends CheckBoxItem {
}
