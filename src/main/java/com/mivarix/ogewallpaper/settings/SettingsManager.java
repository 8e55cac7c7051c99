/*
 * Holds the list of settings items and the state they share: the settings provider, the work type,
 * the UI language and the click listener for locked features. init, display and apply each walk
 * the same list in order and forward to every item. init passes ALL as the parent availability. A
 * null list makes all three do nothing.
 */
package com.mivarix.ogewallpaper.settings;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.mivarix.oge.OGEContext;
import com.mivarix.ogewallpaper.EWorkType;
import com.mivarix.ogewallpaper.OGEWallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Manager of the all application settings
 */
public class SettingsManager {
    /**
     * Settings set
     */
    private List<SettingsItem> settings;


    public static enum ELanguage {
        DEF, RU;
    }

    /**
     * Provider of the some configuration
     */
    private ISettingsProvider provider;
    /**
     * Current working mode of the application
     */
    private EWorkType workType = EWorkType.PRO;

    /**
     * Current language of the app
     */
    private ELanguage language = ELanguage.DEF;

    /**
     * Listener of the onClick event on the settings item view restricted to use in free OGEWallpaper edition
     */
    private OnClickListener defaultOnLockedFeatureL;

    public SettingsManager(Context ctx) {
        settings = new ArrayList<SettingsItem>();
        // Each manager gets its own listener instance, which
        // setDefaultOnLockedFeatureClickListener can replace.
        defaultOnLockedFeatureL = new LockedFeatureOnClickListener();
        // The language comes from the device default locale. "ru" in any letter case selects RU,
        // and any other language, such as "en", leaves DEF. setLanguage can still override it
        // later.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            language = ELanguage.RU;
        }
    }

    public List<SettingsItem> getSettings() {
        return settings;
    }

    public void setSettings(List<SettingsItem> settings) {
        // Stores the caller's list itself, so later changes to that list, such as appends by
        // SettingsReader.readSettingsFromAssets, show up here.
        this.settings = settings;
    }

    public ISettingsProvider getProvider() {
        return provider;
    }

    public void setProvider(ISettingsProvider provider) {
        this.provider = provider;
    }

    public void display(ViewGroup view) {
        if (getSettings() != null)
            for (SettingsItem item : getSettings())
                item.display(view);
    }

    public void init() {
        if (getSettings() != null)
            for (SettingsItem item : getSettings())
                item.init(this, ESettingAvailability.ALL);
    }

    public void setWorkType(EWorkType workType) {
        this.workType = workType;
    }

    public EWorkType getWorkType() {
        return workType;
    }

    public void requestUpdate() {
        // Forwards to the static OGEWallpaper.requestUpdate and uses no state of this manager.
        OGEWallpaper.requestUpdate();
    }

    public void apply(OGEContext context) {
        if (getSettings() != null)
            for (SettingsItem item : getSettings())
                item.apply(context);
    }


    public ELanguage getLanguage() {
        return language;
    }

    public void setLanguage(ELanguage language) {
        this.language = language;
    }

    public View.OnClickListener getDefaultOnLockedFeatureClickListener() {
        return defaultOnLockedFeatureL;
    }

    public void setDefaultOnLockedFeatureClickListener(View.OnClickListener l) {
        defaultOnLockedFeatureL = l;
    }
}
