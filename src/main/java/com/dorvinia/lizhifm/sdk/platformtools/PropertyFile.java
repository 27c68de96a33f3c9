package com.dorvinia.lizhifm.sdk.platformtools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Loads a Java properties file at construction; each static helper reads it afresh.
 */
public final class PropertyFile {
	
    private Properties props;
    private String path;

    /**
     * get property value from file
     * 
     * @param propFile The full path of property file
     * @param key The key of property
     * @param defaultValue default value when can't get the right value
     * @return the value or defaultValue
     */
    public static long getLong(String propFile, String key, long defaultValue) {
        // A missing file, missing key or non-numeric value all return defaultValue, for example
        // "12x" gives defaultValue.
        PropertyFile prop = new PropertyFile(propFile);
        Long temp = prop.getLongValue(key);
        long value = defaultValue;
        if(temp != null) {
            value = temp.longValue();
        }
        return value;
    }
    
    /**
     * 
     * get property value from file
     * 
     * @param propFile The full path of property file
     * @param key The key of property
     * @return the value or null
     */
    public static String getString(String propFile, String key) {
    	PropertyFile prop = new PropertyFile(propFile);
    	return prop.getValue(key);
    }

    /**
     *
     * put property value into file
     * @param propFile The full path of property file
     * @param key The key of property
     * @param value new value
     * @return if put success, true
     */
    public static boolean putLong(String propFile, String key, long value) {
        PropertyFile prop = new PropertyFile(propFile);
        return prop.save(key, String.valueOf(value));
    }


    public PropertyFile(String fullPath) {
        props = new Properties();
        path = fullPath;
        try {

            // A missing or unreadable file only logs; props stays empty and reads return null.
            FileInputStream inStream = new FileInputStream(fullPath);
            props.load(inStream);
            inStream.close();
        }
        catch (Exception ex) {
            // The stream is not closed when load throws.
            Logger.error(ex, "Read File:%s Failed.", fullPath);
        }
    }

    private String getValue(String key) {
        if (props == null || !props.containsKey(key)) {
            return null;
        }
        return props.getProperty(key);
    }

    private Long getLongValue(String key) {
        String res = getValue(key);
        Long rst = null;
        if (res != null) {
            try {
                rst = Long.parseLong(res);
            }
            catch (Exception ex) {
                Logger.debug("getLongValue ParseLong :%s Failed.", res);
            }
        }

        return rst;
    }

    /**
     * Rewrites the whole file with every loaded property plus this one; false if opening or
     * writing fails.
     */
    public final boolean save(String key, String value) {
        boolean rtVal = true;

        try {
            // Opening truncates the file before store runs, so a failed store can leave it empty.
            FileOutputStream outStream = new FileOutputStream(path);
            props.setProperty(key, value);
            props.store(outStream, "");
            outStream.close();
        }
        catch (Exception ex) {
            Logger.error(ex, "Write File:%s Failed.", path);
            rtVal = false;
        }

        return rtVal;
    }
}
