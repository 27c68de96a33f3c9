/*
 * Converts Chinese text to toneless uppercase pinyin through pinyin4j, one char at a time. The
 * single shared instance holds the output format.
 */
package com.dorvinia.lizhifm.util;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（大写，不带声调），非汉字原样保留
 */
public final class PinyinHelper {

    private static PinyinHelper instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * synchronized ensures a single instance when several threads call this first.
     */
    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String toPinyin(String text) {
        // Null input gives an empty string, not null.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] pinyins = null;
            try {
                // pinyin4j returns null for chars that are not Chinese, such as letters and
                // digits.
                pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 格式固定，不会出现
            }
            if (pinyins != null && pinyins.length > 0) {
                // A char with several readings uses only its first reading. The syllables are
                // joined with no separators.
                sb.append(pinyins[0]);
            } else {
                // Chars that are not Chinese are copied unchanged, so "A1" stays "A1".
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
