/*
 * Plain holder of count, total, limit, type and id values.
 */
package com.dorvinia.lizhifm.model;

public final class Statistics {

    public int count;
    public int total;
    public int limit;
    public int type;
    public long id;
}
