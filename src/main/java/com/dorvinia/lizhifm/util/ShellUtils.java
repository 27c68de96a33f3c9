/*
 * Runs a command through one "sh" process by writing it to the shell's stdin followed by exit. The
 * stdout lines are collected and returned. Stderr is read after stdout and is only logged,
 * together with the exit status. A failure is logged, and the method returns whatever lines were
 * read, possibly none.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ShellUtils {
  /**
   * An empty array fails on commands[0]; the error is caught and an empty list is returned. A null
   * first element sends only exit.
   */
  public static List<String> execute(String[] commands)
  {
    List<String> lines = new ArrayList<String>();
    // i stays -1 unless waitFor returns, and the final log shows it as the status.
    int i = -1;
    Logger.debug("execute command start : " + Arrays.toString( commands));
    DataOutputStream outputStream = null;
    Process process  = null;
    BufferedReader inputReader = null;
    StringBuilder errorMsg = null;
    BufferedReader errorReader = inputReader;
    try {
      process   = Runtime.getRuntime().exec("sh");
      outputStream = new DataOutputStream(process.getOutputStream());
      // only the first command is written to the shell
      for(int j = 0;j<=0;j++)
      {
        String str = commands[0];
        if (str != null) {
          outputStream.write(str.getBytes());
          outputStream.writeBytes("\n");
          outputStream.flush();
        }
      }
      outputStream.writeBytes("exit\n");
      outputStream.flush();
      errorMsg = new StringBuilder();
      inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
      // Reads until the shell closes stdout, which happens once the written exit runs.
      while(true){
        String line = inputReader.readLine();
        if (line == null) {
          break;
        }
        lines.add(line);
        Logger.debug(" command line item : " + line);
      }
      while(true){
        String line = errorReader.readLine();
        if (line == null) {
          break;
        }
        errorMsg.append(line);
      }
      // Waits for the shell to exit only after its output has been read, so output larger than
      // the pipe buffer cannot stall the shell before exit.
      i = process.waitFor();
    } catch (IOException e) {
      Logger.error(e);

    }catch (Exception e){
      Logger.error(e);
    }finally {
      try {
        if (outputStream != null) {
            outputStream.close();
        }
        if (inputReader != null) {
            inputReader.close();
        }
        if (errorReader != null) {
            errorReader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      // destroy ends the shell if an exception left it running.
      if (process   != null) {
        process  .destroy();
      }
    }
    Logger.debug(String.format(Locale.CHINA, "execute command end,errorMsg:%s,and status %d: ", errorMsg, i));
    return lines;
  }
}
