// Stand-in for the Gson JsonArray that the APM agent (com.networkbench) carries in its own package: a JSON
// array of strings, held in an org.json.JSONArray.
package com.networkbench.com.google.gson;

import org.json.JSONArray;

public final class JsonArray {
    private final JSONArray array = new JSONArray();

    public void add(String value) {
        array.put(value);
    }

    public int size() {
        return array.length();
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
