/*
 * Plain record of a group's id, title, pin flag, stamps, type, index and creation time; toString
 * prints all of these except pinned and createTime.
 */
package com.dorvinia.lizhifm.model;

public final class Group {

    public long id;
    public String title;
    public boolean pinned;
    public int groupStamp;
    public int listStamp;
    public long createTime;
    public int type;
    public int index;

    @Override
    public final String toString() {
        return "Group [id=" + id + ", title=" + title + ", groupStamp=" + groupStamp + ", listStamp=" + listStamp
                + ", type=" + type + ", index=" + index + "]";
    }
}
