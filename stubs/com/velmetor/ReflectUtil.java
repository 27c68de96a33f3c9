// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: calls a method that not every platform version has, by reflection.
package com.velmetor;

import java.lang.reflect.Method;

public final class ReflectUtil {
    private ReflectUtil() {
    }

    /** The method's result, or null when it fails; throws when the object has no such method. */
    public static Object invoke(Object target, String methodName) throws NoSuchMethodException {
        if (target == null) {
            return null;
        }
        Method method = target.getClass().getMethod(methodName);
        try {
            return method.invoke(target);
        } catch (Exception e) {
            return null;
        }
    }

    /** The method's int result, or -1. */
    public static int invokeInt(Object target, String methodName) throws NoSuchMethodException {
        Object value = invoke(target, methodName);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }
}
