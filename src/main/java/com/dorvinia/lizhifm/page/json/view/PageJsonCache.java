/*
 * Reads and writes page layout JSON as UTF-8 text. Cached pages sit in a "pages" folder under the
 * app's files directory, one file per page id; loadJson reads that file back, loadDefaultJson
 * reads a bundled asset instead, and saveJson writes a string only after it parses as JSON. The
 * loaders log failures and return null rather than throwing.
 */
package com.dorvinia.lizhifm.page.json.view;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public final class PageJsonCache {
    /**
     * For id 42 this resolves to pages/page_42_json.txt.
     */
    public static File getCacheFile(long id) {
        return getCacheFile("page_" + id + "_json.txt");
    }

    /**
     * Creates the pages folder on demand; the file itself is not created here.
     */
    public static File getCacheFile(String filename) {
        File dir = new File(AppContextHolder.getAppContext().getFilesDir(), "pages");
        if(!dir.exists()) {
            dir.mkdir();
        }
        return new File(dir, filename);
    }

    /**
     * Lines are joined with no separator, so newlines are dropped; JSON keeps raw newlines only
     * between tokens, so parsing is unaffected. Returns null if reading fails, and closing the
     * reader in finally also closes the caller's stream.
     */
    public static String readStream(InputStream sm) {
        String str = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(sm, "utf-8"));
            String line;
            while((line=reader.readLine())!=null)
                sb.append(line);
            str = sb.toString();
        } catch(Exception e) {
            Logger.error(e);
        } finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
        return str;
    }

    public static JSONObject loadDefaultJson(int id) {
        JSONObject jj = null;
        try {
            // A missing asset throws from open, and a null from readStream makes the parse throw;
            // both are caught and give null.
            String jsonStr = readStream(AppContextHolder.getAppContext().getAssets().open("default_json_page_" + id + ".txt"));
            jj = NBSJSONObjectInstrumentation.init(jsonStr);
        } catch(Exception e) {
            Logger.error(e);
        }
        return jj;
    }

    /**
     * isArray picks whether str must parse as a JSON array or object; invalid text returns false
     * without touching the file. Otherwise the file is overwritten, and the close in finally
     * flushes the buffered text.
     */
    public static boolean saveJson(File file, String str, boolean isArray) {
        Logger.debug("saveJSONString json=%s", str);
        try {
            if(isArray) {
                NBSJSONArrayInstrumentation.init(str);
            } else {
                NBSJSONObjectInstrumentation.init(str);
            }
        } catch(Exception e) {
            Logger.error(e);
            return false;
        }
        BufferedWriter writer = null;
        try {
            FileOutputStream ofs = new FileOutputStream(file);
            OutputStreamWriter opsw = new OutputStreamWriter(ofs, "utf-8");
            writer = new BufferedWriter(opsw);
            writer.write(str);
            return true;
        } catch(Exception e) {
            Logger.error(e);
            return false;
        } finally {
            if(writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Logger.error(e);
                } 
            }
        }
    }

    /**
     * Gives null, logging the page id, when the cached file is absent or does not parse.
     */
    public static JSONObject loadJson(int id) {
        JSONObject jsonObject = null;
        try {
            File file = PageJsonCache.getCacheFile(id);
            FileInputStream fis = new FileInputStream(file);
            String jsonStr = PageJsonCache.readStream(fis);
            jsonObject = NBSJSONObjectInstrumentation.init(jsonStr);
        } catch(Exception e) {
            Logger.error(e, "pageId = %s", id);
        }
        return jsonObject;
    }
}
