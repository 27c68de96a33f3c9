/*
 * Plain holder for a category's kind code, display name and URL.
 */
package com.dorvinia.lizhifm.model;

public final class Category {
    public int kind;
    public String name;
    public String url;
}
