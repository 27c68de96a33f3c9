/*
 * Builds the query string for type 1 searches, always for page 1 and album scope.
 */
package com.dorvinia.lizhifm.subApp.notify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 喜马拉雅的SearchUrl验证规则
 */
public final class SearchUrlBuilder {

    /**
     * 创建搜索的链接
     * @param queryText 搜索关键字
     */
    public static String buildSearchUrl(String queryText, int pageSize) {
        // For query "a b" and pageSize 20 this yields
        // "?device=android&condition=a+b&page=1&per_page=20&scope=album". Should encoding fail,
        // the raw query is used.
        StringBuilder query = new StringBuilder("?");
        // 设备类型
        query.append("device=android&");
        // 检索关键字
        String encodeText = queryText;
        try {
            // URLEncoder turns spaces into '+' and characters such as '&' and '=' into percent
            // escapes, so the query cannot split the parameter list.
            encodeText = URLEncoder.encode(queryText, "utf-8");
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query.append("condition=").append(encodeText).append("&");
        // 第一页
        query.append("page=1&");
        // 每页最大搜索结果条数
        query.append("per_page=").append(pageSize).append("&");
        // 目标是Album，既是节目专辑
        String scope = "album";
        query.append("scope=").append(scope);
        return query.toString();
    }
}
