/*
 * Save handler for the custom server dialog. It hides the soft keyboard and reads the trimmed
 * text. Only when that text is non-empty and contains a colon does it start a ProgramNameSaveTask
 * with it in the background. Any other input gets no further action from this listener.
 */
package com.dorvinia.lizhifm.util;

import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;

final class ProgramNameSaveListener implements View.OnClickListener {
   final BaseActivity activity;
   final EditText editText;

   ProgramNameSaveListener(BaseActivity activity, EditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   @Override
   public final void onClick(View v) {
      ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
      String hostname = this.editText.getText().toString().trim();
      // For example, "example.org:80" passes and starts the task, while "example.org" or "   " is
      // ignored.
      if(!FormatUtils.isNullOrEmpty(hostname) && hostname.contains(":")) {
         ProgramNameSaveTask task = new ProgramNameSaveTask(this, hostname);
         // A task that is an AsyncTask runs through the NBS instrumentation wrapper; otherwise
         // execute is called on it directly.
         if(task instanceof AsyncTask) {
            NBSAsyncTaskInstrumentation.execute((AsyncTask)task, new Void[0]);
         } else {
            task.execute(new Void[0]);
         }
      }

   }
}
