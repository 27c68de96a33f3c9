package com.dorvinia.lizhifm.network;

/**
 * The name the startup code gives NetworkSettings.
 */
public interface CoreStateListener extends NetworkSettings {
}
