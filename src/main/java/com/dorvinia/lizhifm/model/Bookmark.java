/*
 * Plain holder of a bookmark's id, numeric type and display name.
 */
package com.dorvinia.lizhifm.model;

public final class Bookmark {

    public long id;
    public int type;
    public String name;
}
