/*
 * Plain radio record; each instance gets its own empty BandSet in extra, while defaultKind is one
 * static value shared by all instances.
 */
package com.dorvinia.lizhifm.model;

public final class Radio3 {

    public long radioId;
    public String name;
    public String coverUrl;
    public User owner;
    public String description;
    public long startTime;
    public long endTime;
    public int programCount;
    public int order;
    public int sort;
    public int status;

    public long updateTime;

    public BandSet extra = new BandSet();

    public static int defaultKind = 1;
}
