/*
 * Lookup table turning an Environment2 constant into a fixed case number: STAGING 1, TESTING 2,
 * PRODUCTION 3.
 */
package com.dorvinia.lizhifm.activities.player;

import com.dorvinia.lizhifm.Environment2;

final class EnvironmentSwitchMap {
    /**
     * Indexed by ordinal, with unmapped slots left 0; each entry swallows its own
     * NoSuchFieldError.
     */
    static final int[] switchMap = new int[Environment2.values().length];


    static {
        try {
            switchMap[Environment2.STAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[Environment2.TESTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[Environment2.PRODUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
