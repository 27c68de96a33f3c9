package com.dorvinia.lizhifm.template.resolver;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the placeholders "${key}" in a value of an ad configuration (ConfigResponse): a key with a
 * table in nodeValuesMap takes the table's entry for its value in usedNodeTypes read as a number,
 * any other key takes its value in usedNodeTypes. Placeholders of unknown keys stay as they are.
 */
public final class TemplateResolver {
    private static Pattern placeholder;

    public static synchronized void prepare() {
        if (placeholder == null) {
            placeholder = Pattern.compile("\\$\\{([^}]+)\\}");
        }
    }

    /**
     * Replaces the placeholders of the keys that have a table.
     */
    public static String prepareValue(String value, Map<String, Object> usedNodeTypes,
            Map<String, Map<Integer, String>> nodeValuesMap) {
        if (value == null || usedNodeTypes == null || nodeValuesMap == null) {
            return value;
        }
        Matcher matcher = placeholder.matcher(value);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1);
            Map<Integer, String> table = nodeValuesMap.get(key);
            Object defined = usedNodeTypes.get(key);
            String replacement = matcher.group();
            if (table != null && defined != null) {
                try {
                    String entry = table.get(Integer.valueOf(String.valueOf(defined).trim()));
                    if (entry != null) {
                        replacement = entry;
                    }
                } catch (NumberFormatException e) {
                    // not a table index: left for render
                }
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * Replaces the placeholders left by prepareValue with the defined values.
     */
    public static String render(String value, Map<String, Object> usedNodeTypes,
            Map<String, Map<Integer, String>> nodeValuesMap) {
        if (value == null || usedNodeTypes == null) {
            return value;
        }
        Matcher matcher = placeholder.matcher(value);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Object defined = usedNodeTypes.get(matcher.group(1));
            String replacement = defined != null ? String.valueOf(defined) : matcher.group();
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
