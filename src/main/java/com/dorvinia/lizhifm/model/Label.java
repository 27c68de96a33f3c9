/*
 * Pairs a numeric code with text taken from a Summary packet.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Summary;

public final class Label {

    public int code;
    public String text;

    public Label() {

    }

    public Label(Summary summary) {
        code = summary.code;
        Object name = summary.name;
        String value;
        // A non-String name is turned into text through the d object's e(), and it is cached back
        // into summary.name when f() is true.
        if (name instanceof String) {
            value = (String) name;
        } else {
            com.d.a.d bytes = (com.d.a.d) name;
            value = bytes.e();
            if (bytes.f()) {
                summary.name = value;
            }
        }
        text = value;
    }
}
