/*
 * Options list read from its own XML element, adding no behaviour.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("ObjectBehaviours")
public class ObjectBehaviours extends OptionsListItem {
}
