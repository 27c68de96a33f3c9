/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.dorvinia.lizhifm.subApp.notify;

public final class ConstantsHolder {
}
