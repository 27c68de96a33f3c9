/*
 * Holds a list of Comment2 entries with a count, a total and a lastId string.
 */
package com.dorvinia.lizhifm.model;

import java.util.List;

public final class CommentList {

    public int count;
    public int total;
    public String lastId;
    public List<Comment2> comments;
}
