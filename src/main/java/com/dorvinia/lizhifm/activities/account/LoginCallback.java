/*
 * Contract through which the login fragment reports a login attempt, a cancel, or a switch to
 * phone login.
 */
package com.dorvinia.lizhifm.activities.account;

public interface LoginCallback {
    void login(String mail, String password, int type);
    void onCancel();
    void onSwitchToPhone();
}
