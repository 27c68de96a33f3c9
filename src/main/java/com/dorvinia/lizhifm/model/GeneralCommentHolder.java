/*
 * Mutable wrapper carrying a single GeneralCommentMessage reference.
 */
package com.dorvinia.lizhifm.model;

public final class GeneralCommentHolder {
    public GeneralCommentMessage message;
}
