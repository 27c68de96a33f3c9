/*
 * Static getters for sub-app settings. Two of them read string resources, and the share key comes
 * from the account's key-value store, using key 1011 first and key 1009 as the fallback.
 */
package com.dorvinia.lizhifm.subApp.config;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 小程序配置.
 */
public final class SubAppConfig {

    public static final String getWeixinKey() {
        return AppContextHolder.getContext().getString(R.string.sub_weixin_key);
    }

    public static int getAppId() {
        // The resource must hold a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        return Integer.parseInt(AppContextHolder.getContext().getString(R.string.sub_app_id));
    }

    public static String getShareKey() {
        String key;
        key = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1011);
        // Key 1009 is read when key 1011 is null or empty, and its value is returned even if it is
        // empty too.
        if (FormatUtils.isNullOrEmpty(key)) {
            key = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1009);
        }
        return key;
    }
}
