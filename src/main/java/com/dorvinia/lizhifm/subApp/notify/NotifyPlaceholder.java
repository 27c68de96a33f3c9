/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorvinia.lizhifm.subApp.notify;

public final class NotifyPlaceholder {
}
