/*
 * Property adapter that lets ObjectAnimator read and write PlayPauseDrawable.progress. Writes go
 * through setProgress, so each animated value triggers a redraw. Any other target type or a
 * non-Float value fails the casts.
 */
package com.dorvinia.lizhifm.views;

import android.util.Property;

final class ProgressProperty extends Property {
    ProgressProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        return ((PlayPauseDrawable) object).progress;
    }

    @Override
    public final void set(Object object, Object value) {
        ((PlayPauseDrawable) object).setProgress(((Float) value).floatValue());
    }
}
