/*
 * Hides the soft keyboard opened for a dialog's text field and then cancels the dialog.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class CancelDialogListener  implements View.OnClickListener
{
    final FileBrowser browser;
    final EditText input;
    final  Dialog dialog;

    public CancelDialogListener(FileBrowser browser, EditText input, Dialog dialog)
    {
        this.browser = browser;
        this.input = input;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        ((InputMethodManager)this.browser.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // The keyboard is hidden first, while the input is still attached and has a window token.
        this.dialog.cancel();
    }

}
