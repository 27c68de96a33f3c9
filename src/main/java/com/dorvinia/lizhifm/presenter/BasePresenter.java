/*
 * Empty base class with no members; BarrangePresenter extends it.
 */
package com.dorvinia.lizhifm.presenter;

public class BasePresenter {
}
