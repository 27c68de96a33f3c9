/*
 * Holds four config values and saves them as a java.util.Properties text file named app.cfg in the
 * app's files directory, and loads them back. Both saveConfig and loadConfig work on the fields
 * directly, so a caller sets fields and then saves, or loads and then reads the fields. Keys that
 * are missing when loading fall back to the same defaults the fields start with.
 */
package com.dorvinia.lizhifm.startup;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class AppConfig {
    /**
     * Computed once when the class is first used, so the app context must already be available at
     * that point.
     */
    public static final String configFilePath = AppContextHolder.getContext().getFilesDir() + "/app.cfg";

    public long configId;
    public int timeStamp;
    public int imageSizeSection = 40;
    public long flag = 512;

    public final boolean isAutoPlay() {
        // Bit 9 is 512, and that is also the default flag, so a fresh config reports auto play. A
        // flag of 513 gives true, and a flag of 1 gives false.
        Logger.debug("AppConfig isAutoPlay flag=%s,isAutoPlay=%s", flag, ((flag & ((long) 1 << 9)) > 0));
        return (flag & ((long) 1 << 9)) > 0;
    }

    public final boolean saveConfig() {
        File file = new File(configFilePath);
        try {
            if (!file.exists()) {
                // A failure to create the file is only printed. The FileOutputStream below still
                // tries to open or create the file and returns false if it cannot.
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        OutputStream output;
        try {
            output = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Logger.error(e);
            return false;
        }
        Properties props = new Properties();
        // Every value is stored as its decimal string, and loadConfig parses it back with the
        // matching Long or Integer parser.
        props.put("configId", String.valueOf(configId));
        props.put("timeStamp", String.valueOf(timeStamp));
        props.put("imageSizeSection", String.valueOf(imageSizeSection));
        props.put("flag", String.valueOf(flag));

        try {
            props.store(output, null);
        } catch (IOException e) {
            Logger.error(e);
            return false;
        }
        try {
            output.close();
        } catch (IOException e) {
            Logger.error(e);
        }

        // A failed close is logged but does not change the result, because the data was already
        // written by store.
        return true;
    }

    /**
     * Returns false and leaves every field as it was when the file does not exist or cannot be
     * opened or read.
     */
    public final boolean loadConfig() {
        File file = new File(configFilePath);
        if (file.exists()) {
            InputStream input;
            try {
                input = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                Logger.error(e);
                return false;
            }
            Properties props = new Properties();
            try {
                props.load(input);
            } catch (IOException e) {
                Logger.error(e);
                return false;
            }
            try {
                input.close();
            } catch (IOException e) {
                Logger.error(e);
            }
            // Absent keys give 0, 0, 40 and 512. A present but non-numeric value makes the parse
            // throw NumberFormatException out of this method.
            configId = props.containsKey("configId") ? Long.parseLong(props.getProperty("configId")) : 0;
            timeStamp = props.containsKey("timeStamp") ? Integer.parseInt(props.getProperty("timeStamp")) : 0;
            imageSizeSection = props.containsKey("imageSizeSection") ? Integer.parseInt(props.getProperty("imageSizeSection")) : 40;
            flag = props.containsKey("flag") ? Long.parseLong(props.getProperty("flag")) : 512;
            return true;
        }
        return false;
    }
}
