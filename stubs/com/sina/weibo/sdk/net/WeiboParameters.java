// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): a request's parameters.
package com.sina.weibo.sdk.net;

import java.util.LinkedHashMap;

public class WeiboParameters extends LinkedHashMap<String, Object> {
    private final String appKey;

    public WeiboParameters(String appKey) {
        this.appKey = appKey;
    }

    public void put(String key, String value) {
        super.put(key, value);
    }
}
