/*
 * A plain item whose display and apply stay the base no-ops; only its XML element name is its own.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.ogewallpaper.settings.SettingsItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("SettingsCategory")
public class SettingsCategory extends SettingsItem {
}
