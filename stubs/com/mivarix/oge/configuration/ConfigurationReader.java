/*
 * Stand-in for the maker's OpenGL engine, which is not rebuilt: holds state, draws nothing.
 */
package com.mivarix.oge.configuration;

import com.mivarix.oge.OGEContext;

/**
 * Engine scenes are not written, so there is nothing to read: the scene starts empty
 */
public class ConfigurationReader {

    public ConfigurationReader(OGEContext ctx) {
    }

    public void readContextConfigurationFromAssets(String fName) {
    }

    public void readResourcesConfigurationFromAssets(String fName) {
    }

    public void readSceneConfigurationFromAssets(String fName) {
    }

    public void readResourcesScenePair(String name) {
    }
}
