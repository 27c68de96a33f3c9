/*
 * Builds a ResultBundle from a JSON object that may carry program, jockey and radio entries, then
 * cross-links whichever of the three are present by copying ids between them. parse fills either a
 * caller-supplied bundle or a new one and returns it. A caller can then call save on the result to
 * pass each non-null object to its store in the account storage reached through LizhiCore.
 */
package com.dorvinia.lizhifm.model.bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.model.Activity2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json解析Bundle
 *
 */
public final class BundleJsonParser {
    /**
     * Bundle对象
     */
    public static final class ResultBundle {
        public Radio2 radio;
        public UserInfo jockey;
        public Program program;

        /**
         * 保存各对象到对应的存储
         */
        public final void save() {
            if (radio != null) {
                LizhiCore.getAccountStorage().storage.insertRadio(radio);
            }
            if (program != null) {
                LizhiCore.getAccountStorage().programStorage.saveProgram(program);
            }
            if (jockey != null) {
                LizhiCore.getAccountStorage().userStorage.addUser(jockey);
            }
        }
    }

    public static final class ContentBundle {
        public Radio2 radio;
        public UserInfo jockey;
        public Activity2 track;
    }

    /**
     * @param json          JSON Object
     * @param resultBundleR 要填充的Bundle，为null时新建
     * @return Bundle内存中的Objects
     * @throws JSONException JSON字段类型不符时抛出
     */
    public static ResultBundle parse(JSONObject json, ResultBundle resultBundleR) throws JSONException {
        // A reused bundle keeps any field whose key is missing from this JSON, and that earlier
        // object still takes part in the linking below.
        if (resultBundleR == null) {
            resultBundleR = new ResultBundle();
        }
        // getJSONObject throws JSONException when a present key holds something other than a JSON
        // object.
        if (json.has("program")) {
            resultBundleR.program = Program.fromJson(json.getJSONObject("program"));
        }
        if (json.has("jockey")) {
            resultBundleR.jockey = UserInfo.fromJson(json.getJSONObject("jockey"));
        }
        if (json.has("radio")) {
            resultBundleR.radio = Radio2.parseJson(json.getJSONObject("radio"));
        }
        if (resultBundleR.radio != null && resultBundleR.program != null) {
            resultBundleR.program.radioId = resultBundleR.radio.id;
        }
        if (resultBundleR.radio != null && resultBundleR.jockey != null) {
            // A null list, or one that is not an ArrayList, is replaced by a fresh ArrayList
            // before clear and add. Afterwards radio.listenerIds holds exactly the jockey id, e.g.
            // [42] for jockey id 42, and jockey.tagIds holds exactly the radio id.
            if (resultBundleR.radio.listenerIds == null || !(resultBundleR.radio.listenerIds instanceof ArrayList)) {
                resultBundleR.radio.listenerIds = new ArrayList<Long>();
            }
            resultBundleR.radio.listenerIds.clear();
            resultBundleR.radio.listenerIds.add(resultBundleR.jockey.id);
            if (resultBundleR.jockey.tagIds == null || !(resultBundleR.jockey.tagIds instanceof ArrayList)) {
                resultBundleR.jockey.tagIds = new ArrayList<Long>();
            }
            resultBundleR.jockey.tagIds.clear();
            resultBundleR.jockey.tagIds.add(resultBundleR.radio.id);
        }
        if (resultBundleR.program != null && resultBundleR.jockey != null) {
            resultBundleR.program.sequence = resultBundleR.jockey.id;
        }
        return resultBundleR;
    }
}
