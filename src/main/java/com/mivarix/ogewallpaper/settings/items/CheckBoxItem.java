/*
 * A boolean setting. init replaces the XML default with the stored value, and display inflates the
 * shared checkbox row, disabling it when the item is locked. On every toggle the field, the stored
 * value and the manager's update request all change together.
 */
package com.mivarix.ogewallpaper.settings.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.mivarix.ogewallpaper.R;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsItem;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("CheckBoxItem")
public class CheckBoxItem extends SettingsItem {

    /**
     * Default from the xml, replaced by the stored value at init
     */
    @XStreamAsAttribute
    protected boolean state;

    @Override
    public void init(SettingsManager manager, ESettingAvailability parentAvialability) {
        super.init(manager, parentAvialability);
        // The XML state is the fallback, so a key that was never written keeps the file's default.
        state = manager.getProvider().getBoolean(getKey(), state);
    }

    @Override
    public void display(ViewGroup view) {
        View v = getViewWithAppliedDefaults(view, R.layout.lwp_settings_checkbox);
        CheckBox cb = v.findViewById(R.id.lwpSettings_checkbox);
        cb.setChecked(state);
        // A locked box still shows its stored state but cannot be toggled.
        cb.setEnabled(!isLocked());
        // The field is set before the value is stored and the update is requested, so anything
        // that reads getState after the request sees the new value.
        cb.setOnCheckedChangeListener((button, checked) -> {
            state = checked;
            getManager().getProvider().putBoolean(getKey(), checked);
            getManager().requestUpdate();
        });
        view.addView(v);
    }

    public boolean getState() {
        return state;
    }
}
