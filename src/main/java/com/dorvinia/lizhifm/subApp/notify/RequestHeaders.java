/*
 * Supplies the user agent, Cookie header and persistent device id used by type 1 searches;
 * QingTingUrlBuilder also reads the device id.
 */
package com.dorvinia.lizhifm.subApp.notify;

import android.os.Build;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RequestHeaders {

    public static final String getUserAgent2() {
        StringBuilder builder = new StringBuilder();
        builder.append("ting_3.17.1(");
        String manufacturer = Build.MANUFACTURER;
        String version = "android" + Build.VERSION.SDK_INT;
        // With manufacturer "Acme" on SDK 30 the result is "ting_3.17.1(Acme,android30)".
        builder.append(manufacturer).append(",").append(version).append(")");
        Logger.error("YK getUserAgent()" + builder.toString());
        return builder.toString();
    }

    /**
     * 预处理组装Cookies
     */
    public static Map<String, String> getCookieHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // Getting the id may create and save one. The trim keeps only the middle characters: a
        // 36-character UUID keeps 20, and an id shorter than 16 characters makes subSequence
        // throw.
        String devId = getDeviceId();
        // 截去设备ID首尾各8位后拼入Cookie
        String devCookie = "1&_device=android&00000000" + devId.subSequence(8, devId.length() - 8).toString()
                + "0037d7ef&3.17.1;impl=com.ximalaya.ting.android;channel=and-f6";
        if (devCookie != null && devCookie.length() > 0) {
            headers.put("Cookie", devCookie);
        }
        return headers;
    }

    public static final String getDeviceId() {
        String devId = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1001);
        // A null or empty stored value is replaced by a random UUID saved under key 1001, so later
        // calls return the same id.
        if (FormatUtils.isNullOrEmpty(devId)) {
            devId = UUID.randomUUID().toString();
            LizhiCore.getAccountStorage().subKeyValueDao.saveValue(1001, devId);
        }
        return devId;
    }
}
