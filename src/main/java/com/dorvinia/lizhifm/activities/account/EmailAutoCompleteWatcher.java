/*
 * Watches the mail input of FindPasswordActivity. While the text is non-empty, it shows the delete
 * button. Until an "@" is typed, it also replaces the auto-complete adapter with suggestions built
 * from the text. Empty or null text hides the delete button.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.ArrayAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.FormatUtils;

final class EmailAutoCompleteWatcher
  extends SimpleTextWatcher
{
  final FindPasswordActivity activity;
  
  EmailAutoCompleteWatcher(FindPasswordActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    super.onTextChanged(text, start, before, count);
    if ((text != null) && (text.length() > 0))
    {
      // Once the text contains "@", the last adapter set stays in place, so the suggestions stop
      // being rebuilt.
      if (!text.toString().contains("@")) {
        this.activity.mailInput.setAdapter(new ArrayAdapter<>(this.activity, R.layout.layout_auto_complete_textview, FormatUtils.buildEmailSuggestions(text)));
      }
      this.activity.deleteButton.setVisibility(View.VISIBLE);
      return;
    }
    this.activity.deleteButton.setVisibility(View.GONE);
  }
}
