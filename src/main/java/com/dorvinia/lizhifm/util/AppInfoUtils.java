/*
 * Static helpers that read facts about the device and this app's own package from Build,
 * PackageManager and a system property reached by reflection. The lookup failures handled here
 * produce fallbacks (an empty string, 0 or false) instead of exceptions. Methods without a Context
 * parameter use the application context from AppContextHolder.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.lang.reflect.Method;

/** App 信息基础类 */
public final class AppInfoUtils {

    /**
     * 获取设备型号
     * @return 返回型号数据
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        // When the model is reported null or empty, a fixed placeholder name is returned instead.
        if (FormatUtils.isNullOrEmpty(model)) {
            model = "lizhiPhone";
        }
        return model;
    }

    /**
     * 获取版本名称
     * @param context 上下文
     * @return 返回版本名称
     */
    public static String getVersionName(Context context) {
        String appVersionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = info.versionName; // 版本名
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
        }
        return appVersionName;
    }

    /**
     * 获取App Meta-data 数据
     * @param metaName 数据名称
     * @return 数据的值
     */
    public static String getMetaDataValue(final String metaName) {
        String metaValue;
        try {
            Context ctx = AppContextHolder.getContext();
            final PackageManager pm = ctx.getPackageManager();
            final String packageName = ctx.getPackageName();
            // Without GET_META_DATA the metaData bundle is not filled in; if it is null anyway,
            // the exception is caught below and "" is returned.
            final ApplicationInfo info = pm.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            Object value = info.metaData.get(metaName);
            // An absent key gives a null value, which String.valueOf turns into the text "null",
            // not "".
            metaValue = String.valueOf(value);
        } catch (Exception e) {
            Logger.error(e);
            metaValue = "";
        }
        return metaValue;
    }

    /**
     * 获取系统的堆内存限制
     * @return 堆内存最大值(byte)
     */
    public static int getHeapSize() {
        int result = 0;
        try {
            // SystemProperties is hidden from the public SDK, so its static get(String) is found
            // and invoked by reflection.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            final Method m = cls.getDeclaredMethod("get", new Class<?>[] {
                String.class
            });
            final Object result1 = m.invoke(cls, new Object[] {
                "dalvik.vm.heapsize"
            });
            
            String value = (String) result1;
            // Keeps the digits before the first "m": "256m" gives 256 * 1024 * 1024 = 268435456
            // bytes. A value without "m" makes indexOf return -1, substring throws, and 0 is
            // returned.
            String newV = value.substring(0, value.indexOf("m"));
            result = Integer.parseInt(newV) * 1024 * 1024;
        } catch (Exception e) {

            Logger.error(e);
        }

        return result;
    }

    /**
     * 获取版本号
     * @param context 上下文
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        int appVersionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersionCode = info.versionCode; // 版本号
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
        }
        return appVersionCode;
    }

    /**
     * 判断是否安装了指定包名的应用
     * @param packageName 应用包名
     * @return true 代表存在
     */
    public static boolean isPackageInstalled(String packageName) {
        PackageManager pm = AppContextHolder
                .getContext().getPackageManager();
        PackageInfo info = null;

        try {
            // An unknown package throws rather than returning null, so the empty catch leaves info
            // null and the result false.
            info = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }

        return info != null;
    }

}
