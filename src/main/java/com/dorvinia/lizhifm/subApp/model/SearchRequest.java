/*
 * Search parameters: SearchDispatcher picks the source by type and builds the URL from query and
 * pageSize.
 */
package com.dorvinia.lizhifm.subApp.model;

/**
 * 启动搜索的参数container
 */
public final class SearchRequest {
    public int type;
    public int pageSize;
    public String query;
}
