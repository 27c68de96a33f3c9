/*
 * Starts a platform search chosen by SearchRequest.type. It builds the URL from a fixed base plus
 * that source's query builder, and queues a request on LizhiCore's request queue. The listeners it
 * wires store the result and then deliver it to resultCallback on the main thread.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.SearchRequest;

/**
 * 启动搜索请求的入口
 */
public final class SearchDispatcher {

    /**
     * 启动一个搜索请求
     * @param searchRequest 搜索请求参数
     * @param resultCallback 请求结果回调
     */
    public static void sendPlatSearch(final SearchRequest searchRequest, final ResultCallback resultCallback) {
        // Types other than 1 and 2 send nothing, and resultCallback is never called.
        switch (searchRequest.type) {
            // 喜马拉雅
            case 1:{
                Logger.debug("YKS PLAT_XIMA sendPlatSearchRequest:" + searchRequest.query);
                // Success goes from SearchSuccessListener to SearchResultCallback, and errors go
                // from SearchErrorListener to it as status 400. Either way the result is posted to
                // the main thread.
                SearchResultCallback callback = new SearchResultCallback(resultCallback);
                StringBuilder builder = new StringBuilder();
                builder.append("http://mobile.ximalaya.com/s/mobile/search");
                builder.append(SearchUrlBuilder.buildSearchUrl(searchRequest.query, searchRequest.pageSize));
                Logger.error("YK RequestUrl: " + builder.toString());
                String url = builder.toString();
                SearchSuccessListener listener = new SearchSuccessListener(callback);
                SearchErrorListener errorListener = new SearchErrorListener(callback);
                // This source is sent the user agent and Cookie headers from RequestHeaders; type
                // 2 below sends a fixed user agent and no headers.
                HeaderRequest searchRequest2 = new HeaderRequest(url, RequestHeaders.getUserAgent2(), RequestHeaders.getCookieHeaders(), listener, errorListener);
                LizhiCore.getRequestQueue().add(searchRequest2);
                break;
            }
            // 蜻蜓FM
            case 2:{
                QingTingCallback callback = new QingTingCallback(resultCallback);
                StringBuilder builder = new StringBuilder();
                builder.append("http://search.qingting.fm/api/newsearch/findvt");
                builder.append(QingTingUrlBuilder.buildSearchUrl(searchRequest.query, searchRequest.pageSize));
                Logger.error("YK RequestUrl: " + builder.toString());
                String url = builder.toString();
                HeaderRequest stringRequest = new HeaderRequest(url, "QingTingFM-Android", null, new QingTingSuccessListener(callback), new QingTingErrorListener(callback));
                LizhiCore.getRequestQueue().add(stringRequest);
                Logger.debug("YKS PLAT_QINTIN sendPlatSearchRequest:" + searchRequest.query);
                break;
            }
            default:
                break;
        }
    }
}
