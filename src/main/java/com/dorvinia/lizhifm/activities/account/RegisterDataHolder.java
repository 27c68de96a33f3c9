/*
 * Holds the registration data between screens as a lazily created singleton whose package-private
 * fields are filled by SaveProfileRunnable.
 */
package com.dorvinia.lizhifm.activities.account;

public class RegisterDataHolder
{
    private static RegisterDataHolder instance;
    String account;
    com.d.a.d avatar;
    /**
     * A gender value of -1 marks it unset.
     */
    int gender = -1;
    String nickname;

    public static RegisterDataHolder getInstance()
    {
        // The instance is created once, on first request, under the class lock.
        if (instance == null) {
            synchronized (RegisterDataHolder.class)
            {
                if (instance == null) {
                    instance = new RegisterDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Resets every field to its initial state, so a later registration starts empty.
     */
    public final void clear()
    {
        nickname = null;
        avatar = null;
        account = null;
        gender = -1;
    }
}
