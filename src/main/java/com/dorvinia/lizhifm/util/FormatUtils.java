/*
 * Static helpers that turn counts, second durations, timestamps, byte arrays, file sizes, phone
 * numbers and large numbers into display text. Some helpers build on others: formatHms falls back
 * to formatDuration below one hour, and nullToEmpty relies on isNullOrEmpty. The date helpers
 * create a new SimpleDateFormat on every call, so the result uses the default time zone at the
 * time of the call. formatCompactNumber and buildEmailSuggestions read string resources through
 * AppContextHolder.getContext().
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 文本帮助类
 */
public final class FormatUtils {

    /**
     * 内容里面有括号
     */
    private static final Pattern BRACKET_PATTERN = Pattern.compile("\\(([a-zA-Z0-9\u4e00-\u9fbb!\\?]+)\\)");


    /**
     * 格式化（count），最多显示 99
     */
    public static String formatCount(int count) {
        // Counts of 99 and above all become "99". Negative counts pass through unchanged, so -3
        // gives "-3".
        if (count < 99) {
            return String.valueOf(count);
        } else {
            return "99";
        }
    }

    /**
     * 格式化为 mm:ss
     */
    public static String formatDuration(long duration) {
        // The duration is in seconds, and minutes are not capped at 59. For example 125 gives
        // "02:05" and 3725 gives "62:05"; formatHms is the variant that shows hours.
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    public static String formatTimeRange(long startTime, long endTime) {
        Logger.debug("TextUtils formatTime startTime=%s,endTime=%s", startTime,
                endTime);
        // Only the start shows month and day, so a range renders like "3月5日 14:00 - 15:30". The
        // end's date part is never printed, and both parts use the default locale and time zone.
        Date stD = new Date(startTime);
        Date etD = new Date(endTime);
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        return sdf.format(stD) + " - " + sdf2.format(etD);
    }

    public static String formatBytes(byte[] bts) {
        if (bts != null && bts.length > 0) {
            StringBuffer s = new StringBuffer();
            s.append("[");
            for (int i = 0; i < bts.length; i++) {
                // Each byte is written as its unsigned decimal value, zero-padded to at least two
                // digits. For example {5, -1} gives "[05,255]", while a null or empty array gives
                // "".
                String hex = Integer.toString(bts[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                s.append(hex);
                if (i < bts.length - 1) {
                    s.append(",");
                }
            }
            s.append("]");
            return s.toString();
        }
        return "";
    }


    /**
     * 是否null或空
     */
    public static boolean isEmptyString(String value) {
        if (value == null || value.length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 提示邮箱
     */
    public static String[] buildEmailSuggestions(CharSequence userName) {
        // The resource array is changed in place and returned. Each entry is prefixed with the
        // text of userName before its first '@', or with the whole name when it has no '@'. For
        // example "bob@foo" and an entry E give "bob" + E.
        String[] emailSuggestions = AppContextHolder
                .getContext().getResources()
                .getStringArray(R.array.array_email_type);

        for (int i = 0; i < emailSuggestions.length; i++) {
            if (userName.toString().contains("@")) {
                emailSuggestions[i] = userName.toString().substring(0,
                        userName.toString().indexOf("@"))
                        + emailSuggestions[i];
            } else {
                emailSuggestions[i] = userName.toString() + emailSuggestions[i];
            }

        }
        return emailSuggestions;
    }

    /**
     * 格式化为 HH:mm:ss，不足一小时时为 mm:ss
     */
    public static String formatHms(long duration) {
        // A duration of 3725 seconds gives "01:02:05", while 125 seconds falls through to "02:05".
        if (duration >= 3600) {
            return String.format("%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60);
        }
        return formatDuration(duration);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() <= 0;
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 格式化时间
     *
     * @return yyyyMMddHHmmss
     */
    public static String formatDateTimeKey(long dateTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // DateFormat.format(Object) accepts the long as a Number of epoch milliseconds. The
        // 14-digit result uses the default time zone and is usable as a sortable key.
        return df.format(dateTime);
    }


    public static String nullToEmpty(String str) {
        // Both null and "" map to "", so the result is never null.
        return isNullOrEmpty(str) ? "" : str;
    }

    /**
     * 格式化size
     */
    public static String formatFileSize(long size) {
        String formatSize;
        // Sizes are divided by powers of 1024 and shown with one decimal place in the default
        // locale. For example 1536 gives "1.5KB" and 3145728 gives "3.0MB". Sizes under 1024 still
        // use KB, so 512 gives "0.5KB".
        if (size >= 1024L * 1024L * 1024L) {
            formatSize = String.format("%.1fGB", (double) size / (1024.0 * 1024.0 * 1024.0));
        } else if (size >= 1024L * 1024L) {
            formatSize = String.format("%.1fMB", (double) size / (1024.0 * 1024.0));
        } else {
            formatSize = String.format("%.1fKB", size / (1024.0));
        }
        return formatSize;
    }

    public static String maskPhone(String phone) {
        if (!isNullOrEmpty(phone)) {
            // Everything up to and including the first '-' is dropped, for example a leading
            // prefix like "86-".
            if (phone.contains("-")) {
                phone = phone.substring(phone.indexOf("-") + 1);
            }
            Logger.debug("TextUtils phoneStr=%s", phone);
            // The first and last thirds (rounded down) are kept and the middle is starred. For
            // example "13812345678" has length 11, keeps 3 on each side and stars 5, giving
            // "138*****678". A two-character input keeps nothing, so "12" becomes "**".
            int length = phone.length() / 3;
            String mask = "";
            for (int i = 0; i < phone.length() - (length * 2); i++) {
                mask += "*";
            }
            phone = phone.substring(0, length) + mask + phone.substring(phone.length() - length);
        }
        return phone;
    }


    public static String formatCompactNumber(long number) {
        String result = null;

        try {
            // Below 10000 the plain digits are returned.
            if (number < 10000) {
                result = String.valueOf(number);
            } else if (number >= 10000 && number < 100000000) {
                // The value in units of 10000 is rounded to one decimal place (f) and to a whole
                // number (i), and the shorter form is used when they are equal. For example 12345
                // gives f=1.2 and i=1, so the result is "1.2" plus the thousand string. For 20000,
                // f=2.0 equals i=2, so the result is "2" plus the thousand string.
                float f = new BigDecimal((float) number / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                int i = new BigDecimal((float) number / 10000).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                if (f == i) {
                    result = i + AppContextHolder.getContext().getString(R.string.thousand);
                } else {
                    result = f + AppContextHolder.getContext().getString(R.string.thousand);
                }
            } else {
                // The number is split into whole units of 100000000 and a remainder counted in
                // 10000s, rounded half up. For example 123456789 gives 1, then the billion string,
                // then 2346, then the thousand string.
                int lefter = new BigDecimal(number / 100000000).intValue();
                long leeter = number % 100000000;
                int lefterAfterDot = new BigDecimal((float) leeter / 10000).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                result = lefter + AppContextHolder.getContext().getString(R.string.billion) + lefterAfterDot + AppContextHolder.getContext().getString(R.string.thousand);
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.exception(e);
            // If a StringIndexOutOfBoundsException occurs, the plain digits are used instead.
            result = String.valueOf(number);
        }

        return result;
    }
}
