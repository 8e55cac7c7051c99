/*
 * A setting's edition, resolved against the one its container passes down.
 */
package com.mivarix.ogewallpaper.settings;

/**
 * Edition in which a setting can be changed; PARENT takes the parent's
 */
public enum ESettingAvailability {
    PARENT, ALL, PRO;
}
