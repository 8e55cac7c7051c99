/*
 * An options list setting. init restores which options are selected from a comma-joined string of
 * their keys. display adds a row that opens a dialog unless the item is locked, and the dialog
 * shows one radio or one checkbox per option, depending on the list type. Every change updates the
 * option, rewrites the whole joined string from getSelectedKeys and asks the manager for an
 * update, so the stored string always lists the current selection in option order.
 */
package com.mivarix.ogewallpaper.settings.items;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.mivarix.ogewallpaper.R;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsItem;
import com.mivarix.ogewallpaper.settings.SettingsListOption;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List of options; selected keys are stored joined by commas
 */
@XStreamAlias("OptionsListItem")
public class OptionsListItem extends SettingsItem {

    public static enum EListType {
        SINGLE, MULTIPLE;
    }

    @XStreamAsAttribute
    private EListType type = EListType.MULTIPLE;

    @XStreamImplicit
    private List<SettingsListOption> options = new ArrayList<SettingsListOption>();

    @Override
    public void init(SettingsManager manager, ESettingAvailability parentAvialability) {
        super.init(manager, parentAvialability);
        String stored = manager.getProvider().getString(getKey(), null);
        // With no stored string, the XML selections stay as they are. An empty stored string
        // splits into one empty key that matches no option, so every option ends up unselected.
        // Example: "bubble,bubble_rainbow" selects exactly those two keys.
        List<String> keys = stored == null ? null : Arrays.asList(stored.split(","));
        for (SettingsListOption o : options) {
            // Options inherit this item's resolved availability, not the parent's.
            o.init(manager, getAvailability());
            if (keys != null)
                o.setSelected(keys.contains(o.getKey()));
        }
    }

    @Override
    public void display(ViewGroup view) {
        View v = getDefaultItemView(view.getContext());
        // Locked items get no click listener, so tapping them opens nothing.
        if (!isLocked())
            v.setOnClickListener(clicked -> showDialog(clicked.getContext()));
        view.addView(v);
    }

    private void showDialog(Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated without a parent because setView attaches it to the dialog.
        View dlg = inflater.inflate(R.layout.lwp_settings_list_dlg, null);
        ViewGroup list = dlg.findViewById(R.id.lwpSettings_listLayout);
        boolean single = type == EListType.SINGLE;
        // Filled while the rows are built; listeners read it only on later clicks, by which time
        // every button is in it.
        List<CompoundButton> buttons = new ArrayList<CompoundButton>();
        for (SettingsListOption o : options) {
            View row = inflater.inflate(R.layout.lwp_settings_option, list, false);
            // Each option row holds both a checkbox and a radio, and the one this list type does
            // not use is hidden.
            row.findViewById(single ? R.id.lwpSettings_checkbox : R.id.lwpSettings_radio).setVisibility(View.GONE);
            CompoundButton b = row.findViewById(single ? R.id.lwpSettings_radio : R.id.lwpSettings_checkbox);
            b.setText(o.getCurrentTitle());
            // Checked before the listener is attached, so restoring the state neither stores
            // anything nor requests an update.
            b.setChecked(o.isSelected());
            b.setOnCheckedChangeListener((button, checked) -> {
                o.setSelected(checked);
                // In a single list a radio is only turned off by the one turned on, which stores
                if (single && !checked)
                    return;
                // Unchecking the others re-enters this listener with checked false, which only
                // clears their selection and returns. The key string is therefore stored once,
                // after all the others are off.
                if (single)
                    for (CompoundButton other : buttons)
                        if (other != button)
                            other.setChecked(false);
                // Example: with bubble already selected, checking bubble_rainbow stores
                // "bubble,bubble_rainbow". The order follows the options list, not the order of
                // the clicks.
                getManager().getProvider().putString(getKey(), TextUtils.join(",", getSelectedKeys()));
                getManager().requestUpdate();
            });
            buttons.add(b);
            list.addView(row);
        }
        // OK only closes the dialog, because every change was already stored as it happened.
        new AlertDialog.Builder(ctx).setTitle(getCurrentTitle()).setView(dlg)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void setType(EListType type) {
        this.type = type;
    }

    /**
     * Keys in option order; the list is empty when nothing is selected, and that joins to an empty
     * string.
     */
    public List<String> getSelectedKeys() {
        List<String> keys = new ArrayList<String>();
        for (SettingsListOption o : options)
            if (o.isSelected())
                keys.add(o.getKey());
        return keys;
    }
}
