/*
 * Gives the validation text field focus and opens the soft keyboard for it; ValidateFriendActivity
 * posts it 500 ms after onCreate.
 */
package com.dorvinia.lizhifm.activities.friends;

final class FocusEditTextRunnable implements Runnable
{
    final ValidateFriendActivity activity;

    FocusEditTextRunnable(ValidateFriendActivity validatefriendactivity)
    {
        activity = validatefriendactivity;
    }

    @Override
    public final void run()
    {
        activity.contentEdit.requestFocus();
        activity.showKeyboardFor(activity.contentEdit);
    }
}
