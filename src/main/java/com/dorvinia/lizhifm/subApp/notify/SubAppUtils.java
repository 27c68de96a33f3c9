/*
 * Signs points requests by returning the MD5 of the assembled text. On any failure it logs the
 * error and returns an empty string.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.Md5Utils;

public final class SubAppUtils {

    /**
     * 积分请求的签名：对拼好的文本取md5，失败时返回空串（调用方此时不带Cookie）
     */
    public static String encrypt(String text) {
        try {
            return Md5Utils.md5(text);
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }
}
