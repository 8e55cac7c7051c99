/*
 * Two plain constants with no fields; FREE is declared before PRO.
 */
package com.mivarix.ogewallpaper;

/**
 * Edition of the application: settings marked PRO are locked in FREE
 */
public enum EWorkType {
    FREE, PRO;
}
