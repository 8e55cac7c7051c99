/*
 * Holds the XML-mapped display data of one settings entry and turns it into a row view. That data
 * is title, description, icon, key, id and availability, with optional Russian variants of the
 * text. init must run first: it stores the owning SettingsManager and resolves a PARENT
 * availability, and both the localised text and the lock check read that manager.
 * applyDefaultViewParams fills a row layout with the localised text, the lock state and the icon.
 * getViewWithAppliedDefaults and getDefaultItemView inflate a layout and then pass it through that
 * step.
 */
package com.mivarix.ogewallpaper.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivarix.ogewallpaper.EWorkType;
import com.mivarix.ogewallpaper.R;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Base class for the serializable from xml settings item class
 */
public class SettingsTreeItem {

    @XStreamAsAttribute
    private String title;

    @XStreamAsAttribute
    private String titleRU;

    @XStreamAsAttribute
    private String description;

    @XStreamAsAttribute
    private String descriptionRU;

    @XStreamAsAttribute
    private String icon;

    @XStreamAsAttribute
    private String key;

    /**
     * PARENT means "inherit", and init replaces it with the availability passed in.
     */
    @XStreamAlias("availability")
    @XStreamAsAttribute
    private ESettingAvailability availability = ESettingAvailability.PARENT;

    // Field name is used by XStream as the xml attribute name
    @XStreamAsAttribute
    private String id_2;

    /**
     * Not filled from XML attributes. It stays null until init or setManager sets it.
     */
    private SettingsManager manager;


    public void init(SettingsManager manager, ESettingAvailability parentAvialability) {
        setManager(manager);
        // For example, PARENT with ALL passed in, as SettingsManager.init does, becomes ALL, while
        // PRO stays PRO. A second init call leaves an already resolved value as it is.
        if (getAvailability() == ESettingAvailability.PARENT) {
            setAvailability(parentAvialability);
        }
    }

    /**
     * Inflate view of the item
     *
     * @return viewparent - view of the item
     */
    public View getView(View vg, int layoutid) {
        LayoutInflater inflater = (LayoutInflater) vg.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the returned view is detached and the caller must add it
        // to a container.
        return inflater.inflate(layoutid, null);
    }

    public View getViewWithAppliedDefaults(View vg, int layoutid) {
        View v = getView(vg, layoutid);
        applyDefaultViewParams(v);
        return v;
    }

    //Apply view params (title, description, etc) to view
    protected void applyDefaultViewParams(View convertView) {
        // The layout must contain text1, text2, the lock icon and the icon view. findViewById
        // returns null for a missing one, and the following call then fails.
        TextView text1 = convertView.findViewById(android.R.id.text1);
        text1.setText(getCurrentTitle());
        TextView text2 = convertView.findViewById(android.R.id.text2);
        text2.setText(getCurrentDescription());

        // The lock state is fixed when the view is built. Unlocked rows hide the lock icon. Locked
        // rows keep it and send clicks to the manager's shared listener, replacing any listener
        // already on the row.
        if (!isLocked()) {
            convertView.findViewById(R.id.lwpSettings_lockIcon).setVisibility(View.GONE);
        } else {
            //if item locked - set default view listener
            convertView.setOnClickListener(getManager().getDefaultOnLockedFeatureClickListener());
        }

        ImageView iv = convertView.findViewById(android.R.id.icon);
        // With no icon name, the image view is hidden instead of left empty.
        if (getIcon() == null) {
            iv.setVisibility(View.GONE);
        } else {
            // Load icon if possible
            iv.setImageBitmap(SettingsTools.getIcon(convertView.getContext(), getIcon()));
        }
    }

    protected ViewGroup getDefaultItemView(Context ctx) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout's root must be a LinearLayout, or the cast throws.
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.lwp_settings_item, null);
        applyDefaultViewParams(v);
        return v;
    }

    public SettingsManager getManager() {
        return manager;
    }

    public void setManager(SettingsManager manager) {
        this.manager = manager;
    }

    public boolean isLocked() {
        // Locked only for a PRO item under the FREE work type. A PRO item under PRO, or an ALL
        // item under FREE, is not locked. Needs the manager set by init.
        return getAvailability() == ESettingAvailability.PRO && getManager().getWorkType() == EWorkType.FREE;
    }

    public ESettingAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(ESettingAvailability availability) {
        this.availability = availability;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleRU() {
        return titleRU;
    }

    public void setTitleRU(String title_ru) {
        this.titleRU = title_ru;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionRU() {
        return descriptionRU;
    }

    public void setDescriptionRU(String description_ru) {
        this.descriptionRU = description_ru;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id_2;
    }

    public void setId(String id) {
        this.id_2 = id;
    }

    public String getCurrentTitle() {
        String result = getTitle();
        // DEF always yields title. RU yields titleRU when it is set; for example, with titleRU
        // null, RU falls back to title.
        switch (getManager().getLanguage()) {
            case RU:
                if (getTitleRU() != null)
                    result = getTitleRU();

        }

        return result;
    }

    public String getCurrentDescription() {
        String result = getDescription();
        // Same fallback as getCurrentTitle: RU uses descriptionRU only when it is non-null,
        // otherwise description.
        switch (getManager().getLanguage()) {
            case RU:
                if (getDescriptionRU() != null)
                    result = getDescriptionRU();

        }

        return result;
    }
}
