/*
 * Turns an XML settings description into a SettingsConf with XStream and wires the result into a
 * SettingsManager. One XStream instance is built on first use, with annotations processed from the
 * fixed class list plus any extra classes, and every later read reuses it. getConfiguredSM builds
 * a new manager from one asset file, while readSettingsFromAssets appends another file's items to
 * an existing manager. Extra annotated classes must be supplied before the first read.
 */
package com.mivarix.ogewallpaper.settings;

import android.content.Context;

import com.mivarix.oge.configuration.resources.ObjectBehaviourConf;
import com.mivarix.oge.utils.Parameters;
import com.mivarix.ogewallpaper.settings.items.ActivityOnDoubleTap;
import com.mivarix.ogewallpaper.settings.items.CheckBoxItem;
import com.mivarix.ogewallpaper.settings.items.EditTextItem;
import com.mivarix.ogewallpaper.settings.items.GravityForce;
import com.mivarix.ogewallpaper.settings.items.GravityTouch;
import com.mivarix.ogewallpaper.settings.items.MoveEyeHorizontal;
import com.mivarix.ogewallpaper.settings.items.MoveViewDirection;
import com.mivarix.ogewallpaper.settings.items.ObjectBehaviours;
import com.mivarix.ogewallpaper.settings.items.ObjectVisibility;
import com.mivarix.ogewallpaper.settings.items.OnOffsetChangedItem;
import com.mivarix.ogewallpaper.settings.items.OptionsListItem;
import com.mivarix.ogewallpaper.settings.items.RGAirResistance;
import com.mivarix.ogewallpaper.settings.items.RGEnabled;
import com.mivarix.ogewallpaper.settings.items.RGIntensity;
import com.mivarix.ogewallpaper.settings.items.RGPrototypes;
import com.mivarix.ogewallpaper.settings.items.RGScalling;
import com.mivarix.ogewallpaper.settings.items.RGSpeed;
import com.mivarix.ogewallpaper.settings.items.RGWeight;
import com.mivarix.ogewallpaper.settings.items.ScrollTypes;
import com.mivarix.ogewallpaper.settings.items.SeekbarItem;
import com.mivarix.ogewallpaper.settings.items.SettingsCategory;
import com.mivarix.ogewallpaper.settings.items.SpriteTexture;
import com.mivarix.ogewallpaper.settings.items.SpriteTextureWithEffects;
import com.mivarix.ogewallpaper.settings.items.WindForce;
import com.mivarix.ogewallpaper.settings.items.WorldDensity;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reader of the settings for OGEWallpaper
 */
public class SettingsReader {
    /**
     * XStream registers aliases and attribute mappings only for the classes it is given. A class
     * whose alias the XML uses must be listed here or in the additional classes.
     */
    private static final Class<?>[] classesWithAnnotations = {SettingsItem.class, CheckBoxItem.class, RGEnabled.class, SettingsCategory.class, SettingsConf.class,
            ObjectVisibility.class, SeekbarItem.class, RGIntensity.class, RGSpeed.class, EditTextItem.class, SettingsTreeItem.class,
            OptionsListItem.class, SettingsListOption.class, RGPrototypes.class, SpriteTexture.class, ActivityOnDoubleTap.class,
            OnOffsetChangedItem.class, MoveEyeHorizontal.class, MoveViewDirection.class, Parameters.class, ObjectBehaviourConf.class, ObjectBehaviours.class,
            SpriteTextureWithEffects.class, ScrollTypes.class, GravityTouch.class, RGScalling.class, RGWeight.class, RGAirResistance.class, WindForce.class, GravityForce.class, WorldDensity.class};

    private XStream xstream;

    private Class<?>[] additionalClassesWithAnnonations;


    protected XStream getConfiguredXStream() {
        // The instance is built only once. A later setAdditionalClassesWithAnnonations call has no
        // effect on it.
        if (xstream == null) {
            // PureJavaReflectionProvider builds objects through their constructors where it can.
            // Field initialisers, such as the PARENT default for availability, therefore apply
            // when the XML omits that attribute.
            xstream = new XStream(new PureJavaReflectionProvider());
            xstream.processAnnotations(classesWithAnnotations);

            if (additionalClassesWithAnnonations != null)
                xstream.processAnnotations(additionalClassesWithAnnonations);
        }

        return xstream;
    }

    public SettingsConf read(InputStream is) {
        // The XML root must map to SettingsConf, otherwise the cast throws ClassCastException.
        // Malformed XML surfaces as XStream's own runtime exceptions.
        return (SettingsConf) getConfiguredXStream().fromXML(is);
    }

    public SettingsConf readFromAssetsFile(Context ctx, String fName) throws IOException {
        // try-with-resources closes the asset stream even when parsing throws. An IOException from
        // opening the asset propagates to the caller.
        try (InputStream is = ctx.getAssets().open(fName)) {
            return read(is);
        }
    }


    public SettingsManager getConfiguredSM(Context ctx, String fName) throws IOException {
        SettingsConf c = readFromAssetsFile(ctx, fName);
        SettingsManager sm = new SettingsManager(ctx);
        // The provider is built from the spName given in the configuration file.
        sm.setProvider(new SPSettingsProvider(ctx, c.spName));
        // The parsed list is stored directly. init is not called here, so the caller must run init
        // on the returned manager before its items are used.
        sm.setSettings(c.settingsItems);

        return sm;
    }

    public void readSettingsFromAssets(Context ctx, SettingsManager sm, String fName) throws IOException {
        SettingsConf c = readFromAssetsFile(ctx, fName);
        // Items are appended in file order to the manager's existing list. This file's spName is
        // ignored and the provider stays unchanged. Items added after init stay uninitialised
        // until init runs again.
        for (SettingsItem si : c.settingsItems) {
            sm.getSettings().add(si);
        }

    }

    public Class<?>[] getAdditionalClassesWithAnnonations() {
        return additionalClassesWithAnnonations;
    }

    /**
     * @param additionalClassesWithAnnonations - classes which have thoughtworks xstream serialization annotations
     */
    public void setAdditionalClassesWithAnnonations(Class<?>[] additionalClassesWithAnnonations) {
        // Takes effect only if set before the first read, because getConfiguredXStream caches its
        // instance.
        this.additionalClassesWithAnnonations = additionalClassesWithAnnonations;
    }

}
