/*
 * Collects, through reflection, the declared fields of a class and of each superclass up to the
 * root. It also defines a marker annotation that stays visible at runtime.
 */
package com.dorvinia.lizhifm.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class FieldUtils {

    /**
     * Adds fields in order from the given class upward, with subclass fields before superclass
     * fields. Private and static fields are included. Fields are appended to result, and the same
     * list is returned.
     */
    public static List<Field> collectFields(List<Field> result, Class<?> clazz) {
        Collections.addAll(result, clazz.getDeclaredFields());
        if (clazz.getSuperclass() != null) {
            collectFields(result, clazz.getSuperclass());
        }
        return result;
    }

    /**
     * Runtime retention lets reflection find this annotation on fields or classes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RuntimeMarker {
    }

}
