/*
 * Keeps server settings in a "server" folder under the app files directory: integers go in raw
 * binary files, and a custom host goes in a properties file under the key "host". The selection
 * flow starts at showServiceDialog. Its list listener either runs a task for a preset server or
 * opens showCustomServerDialog, which prefills its edit field from readHost and passes typed text
 * to the save listener. The read and write helpers log or swallow I/O errors and return defaults
 * instead of throwing.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class ServerConfig {
   public static final String SERVER_MAIN_PATH;
   public static final String SERVER_PUSH_PATH;
   public static final String SERVER_PLAYER_PATH;
   private static final String SERVER_CONFIG_PATH;

   static {
      SERVER_MAIN_PATH = AppContextHolder.getContext().getFilesDir() + "/server/server_main.txt";
      SERVER_PUSH_PATH = AppContextHolder.getContext().getFilesDir() + "/server/server_push.txt";
      SERVER_PLAYER_PATH = AppContextHolder.getContext().getFilesDir() + "/server/server_player.txt";
      SERVER_CONFIG_PATH = AppContextHolder.getContext().getFilesDir() + "/server/server.cfg";
   }

   /**
    * Reads the first four bytes as a big-endian int. A missing file, a file shorter than four
    * bytes, or any other error yields 0, which callers cannot tell apart from a stored 0.
    */
   public static int readIntFromFile(String filePath) {
      int port = 0;
      DataInputStream userDataInput = null;

      try {
         userDataInput = new DataInputStream(new FileInputStream(filePath));
         port = userDataInput.readInt();
      } catch (Exception ignored) {
         ;
      } finally {
         // Closing happens in finally, so the stream is released whether or not readInt succeeded.
         try {
            if(userDataInput != null) {
               userDataInput.close();
            }
         } catch (IOException ignored) {
            ;
         }

      }

      return port;
   }

   public static String readHost() {
      File configFile = new File(SERVER_CONFIG_PATH);
      // No config file means no custom host; the edit dialog then starts with an empty field.
      if(!configFile.exists()) {
         return "";
      } else {
         InputStream serverConfigInput;

         try {
            serverConfigInput = new FileInputStream(configFile);
         } catch (FileNotFoundException ex) {
            Logger.error(ex);
            return "";
         }

         Properties props = new Properties();

         try {
            props.load(serverConfigInput);
         } catch (IOException ex) {
            Logger.error(ex);
            return "";
         }

         // A close failure is only logged because the properties are already loaded.
         try {
            serverConfigInput.close();
         } catch (IOException ex) {
            Logger.error(ex);
         }

         String host = "";
         // A file saved with a null or empty host has no "host" key, so the result is "" again.
         if(props.containsKey("host")) {
            host = props.getProperty("host");
         }

         return host;
      }
   }

   /**
    * Writes data as four big-endian bytes and replaces any earlier content; for example, 8080
    * becomes 00 00 1F 90. All failures are silently dropped.
    */
   public static void writeIntToFile(int data, String filePath) {
      DataOutputStream userDataOutput = null;

      try {
         File file = new File(filePath);
         // Creates the "server" folder on first use, since the stream open below fails if the
         // parent directory is missing.
         if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
         }

         userDataOutput = new DataOutputStream(new FileOutputStream(filePath));
         userDataOutput.writeInt(data);
      } catch (Exception ignored) {
         ;
      } finally {
         try {
            if(userDataOutput != null) {
               userDataOutput.close();
            }
         } catch (IOException ignored) {
            ;
         }

      }

   }

   public static void showServiceDialog(final BaseActivity activity) {
      Resources res = activity.getResources();
      // The items are positions 0 to 3 in this order. ServiceSelectListener treats position 3, the
      // custom entry, specially, so the array order must stay in step with it.
      Dialog dialog = DialogFactory.showListDialog(activity, "选择服务器", new String[]{res.getString(R.string.service_123), res.getString(R.string.service_115), res.getString(R.string.service_product), res.getString(R.string.service_custom)}, new ServiceSelectListener(activity));
      (new LoadingDialog(activity, dialog)).show();
   }

   /**
    * Reuses the program-name dialog layout to enter a custom host. The save listener gets only the
    * edit field, while the cancel listener also gets the dialog so it can dismiss it.
    */
   static void showCustomServerDialog(BaseActivity activity) {
      final Dialog reNameDlg = new Dialog(activity, R.style.CommonDialog);
      reNameDlg.setContentView(R.layout.dialog_change_program_name);
      TextView reNameDlgTitle = (TextView)reNameDlg.findViewById(R.id.dialog_title);
      reNameDlgTitle.setText(activity.getString(R.string.service_custom_title));
      final EditText reNameDlgEditText = (EditText)reNameDlg.findViewById(R.id.dialog_program_name);
      // Prefills the field with the saved host, or "" when none is saved.
      reNameDlgEditText.setText(readHost());
      TextView reNameDlgSaveBtn = (TextView)reNameDlg.findViewById(R.id.dialog_ok);
      TextView reNameDlgCancelBtn = (TextView)reNameDlg.findViewById(R.id.dialog_cancel);
      reNameDlgSaveBtn.setOnClickListener(new ProgramNameSaveListener(activity, reNameDlgEditText));
      reNameDlgCancelBtn.setOnClickListener(new ProgramNameCancelListener(activity, reNameDlgEditText, reNameDlg));
      reNameDlg.show();
   }

   /**
    * Rewrites the whole file with the host as its only property. A null or empty host leaves a
    * file without the key, which readHost reads back as "". Returns false only when the file
    * cannot be opened or written.
    */
   public static boolean saveHost(String host) {
      File configFile = new File(SERVER_CONFIG_PATH);

      try {
         if(!configFile.getParentFile().exists()) {
            configFile.getParentFile().mkdirs();
         }

         // If directory or file creation fails here, the stack trace is printed and the open below
         // reports the failure by returning false.
         if(!configFile.exists()) {
            configFile.createNewFile();
         }
      } catch (IOException ex) {
         ex.printStackTrace();
      }

      OutputStream serverConfigOutput;

      try {
         serverConfigOutput = new FileOutputStream(configFile);
      } catch (FileNotFoundException ex) {
         Logger.error(ex);
         return false;
      }

      Properties props = new Properties();
      if(!FormatUtils.isNullOrEmpty(host)) {
         props.put("host", host);
      }

      try {
         props.store(serverConfigOutput, null);
      } catch (IOException ex) {
         Logger.error(ex);
         return false;
      }

      try {
         // A close failure is only logged and the method still returns true.
         serverConfigOutput.close();
      } catch (IOException ex) {
         Logger.error(ex);
      }

      return true;
   }
}
