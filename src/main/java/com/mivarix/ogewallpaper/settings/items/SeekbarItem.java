/*
 * An integer setting shown as a seek bar. init swaps the XML default for the stored value. display
 * inflates the seek bar row, sets the range 0 to max and the position, and fills a text view with
 * the number. Each progress change updates the field, the text and the stored int, then requests
 * an update.
 */
package com.mivarix.ogewallpaper.settings.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivarix.ogewallpaper.R;
import com.mivarix.ogewallpaper.settings.ESettingAvailability;
import com.mivarix.ogewallpaper.settings.SettingsItem;
import com.mivarix.ogewallpaper.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("SeekbarItem")
public class SeekbarItem extends SettingsItem {

    /**
     * Default from the xml, replaced by the stored value at init
     */
    @XStreamAsAttribute
    protected int value;

    @XStreamAsAttribute
    private int max = 100;

    /**
     * Null until display runs, so updateSeekbarDescription must not be called before display.
     * Subclasses can override that method to format the number differently.
     */
    protected TextView seekbarDescription;

    @Override
    public void init(SettingsManager manager, ESettingAvailability parentAvialability) {
        super.init(manager, parentAvialability);
        value = manager.getProvider().getInt(getKey(), value);
    }

    @Override
    public void display(ViewGroup view) {
        View v = getViewWithAppliedDefaults(view, R.layout.lwp_settings_seekbar);
        seekbarDescription = v.findViewById(android.R.id.summary);
        SeekBar sb = v.findViewById(R.id.lwpSettings_seekbar);
        // setMax comes before setProgress because SeekBar clamps progress to the current max. With
        // max 200 and a stored 150, reversing the order would show 100. With max 100 and a stored
        // 150, the bar shows 100 while the field keeps 150 until the bar moves.
        sb.setMax(max);
        sb.setProgress(value);
        sb.setEnabled(!isLocked());
        updateSeekbarDescription(value);
        // The listener is attached after the initial setProgress, so showing the screen stores
        // nothing. Later calls to setProgress in code still fire it with fromUser false and are
        // stored too.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                value = progress;
                updateSeekbarDescription(progress);
                getManager().getProvider().putInt(getKey(), progress);
                getManager().requestUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        view.addView(v);
    }

    public void updateSeekbarDescription(int progress) {
        seekbarDescription.setText(String.valueOf(progress));
    }

    public int getValue() {
        return value;
    }
}
