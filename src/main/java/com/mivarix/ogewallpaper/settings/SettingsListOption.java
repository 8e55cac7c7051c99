/*
 * Mapped from option elements. The selected attribute gives the starting choice, and
 * OptionsListItem overwrites it from the stored keys and on every click.
 */
package com.mivarix.ogewallpaper.settings;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Option of an options list; its key is what the list stores when it is selected
 */
@XStreamAlias("option")
public class SettingsListOption extends SettingsTreeItem {

    @XStreamAsAttribute
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
