/*
 * XStream maps the settings root element onto these fields, reading spName from an attribute.
 */
package com.mivarix.ogewallpaper.settings;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Root of the settings xml file
 */
@XStreamAlias("settings")
public class SettingsConf {
    /**
     * Name of the SharedPreferences holding the values
     */
    @XStreamAsAttribute
    public String spName;

    /**
     * Implicit, so item elements sit directly under the root with no wrapping list element, and
     * they keep their order from the file.
     */
    @XStreamImplicit
    public List<SettingsItem> settingsItems;
}
