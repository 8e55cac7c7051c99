/*
 * Checkbox subclass that exists only to carry another XML element name.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("ObjectVisibility")
public class ObjectVisibility extends CheckBoxItem {
}
