/*
 * Reads its own XML element but keeps the base item's empty display and apply.
 */
package com.mivarix.ogewallpaper.settings.items;

import com.mivarix.ogewallpaper.settings.SettingsItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("EditTextItem")
public class EditTextItem extends SettingsItem {
}
