/*
 * Options list setting identified only by its own XML element name.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("MoveViewDirection")
public class MoveViewDirection extends OptionsListItem {
}
