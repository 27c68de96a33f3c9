/*
 * Switches the app's language by setting the process's default locale and the locale in the
 * context's resources, so later resource lookups use it.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language: the default locale and the context's resources.
 */
public final class LocaleUtils {

    public static void updateLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Edits a copy, then applies it with the current display metrics.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
