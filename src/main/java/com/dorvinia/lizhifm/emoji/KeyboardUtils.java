/*
 * Shows or hides the soft keyboard through the InputMethodManager obtained from the application
 * context.
 */
package com.dorvinia.lizhifm.emoji;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppContextHolder;

public final class KeyboardUtils
{
  /**
   * toggleSoftInput flips the keyboard state rather than only opening it; focus is requested on
   * the field afterwards.
   */
  public static void showKeyboard(EditText editText)
  {
    ((InputMethodManager)AppContextHolder.getContext().getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    editText.requestFocus();
  }

  public static void hideKeyboard(EditText editText, boolean clearFocus)
  {
    ((InputMethodManager)AppContextHolder.getContext().getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    if (clearFocus)
      editText.clearFocus();
  }
}
