/*
 * Builds a comment record from a Ticket packet, copying its id, author, type and time, and logs
 * each comment it constructs.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Ticket;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class Comment2 {
    public long commentId;
    public int commentType;
    public User user;
    public String content;
    public int time;

    public Comment2(Ticket packet) {
        commentId = packet.timestamp;
        user = new User(packet.owner);
        commentType = packet.status;
        Object title = packet.title;
        String text;
        // When title is not already a String, the text comes from the d object's e(). When f() is
        // true, that String is stored back into packet.title, so a later read takes this branch.
        if (title instanceof String) {
            text = (String) title;
        } else {
            com.d.a.d bytes = (com.d.a.d) title;
            text = bytes.e();
            if (bytes.f()) {
                packet.title = text;
            }
        }
        content = text;
        time = packet.flags;

        Logger.info("comment commentId=%s,content=%s", commentId, content);
    }
}
