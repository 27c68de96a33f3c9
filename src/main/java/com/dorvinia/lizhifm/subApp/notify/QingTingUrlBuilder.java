/*
 * Builds the query string for type 2 searches, always asking for page 1 of all groups.
 */
package com.dorvinia.lizhifm.subApp.notify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * QingTing的SearchUrl验证规则
 */
public final class QingTingUrlBuilder {

    /**
     * 创建搜索的链接
     * @param queryText 搜索关键字
     */
    public static String buildSearchUrl(String queryText, int pageSize) {
        // For query "a b" and pageSize 20 this yields
        // "?k=a+b&groups=all&type=newcms&curpage=1&pagesize=20&deviceid=" followed by the stored
        // device id.
        StringBuilder query = new StringBuilder("?");
        String encodeText = queryText;
        try {
            encodeText = URLEncoder.encode(queryText, "utf-8");
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query.append("k=")
                .append(encodeText)
                .append("&");
        query.append("groups=all&");
        String type = "newcms";
        query.append("type=").append(type).append("&");
        // 第一页
        String curPage = "1";
        query.append("curpage=").append(curPage).append("&");
        query.append("pagesize=").append(pageSize).append("&");
        // getDeviceId may generate and save a new id, so building a URL can write to storage.
        query.append("deviceid=").append(RequestHeaders.getDeviceId());
        return query.toString();
    }
}
