/*
 * Maps an Options protocol packet onto a plain album record. A null packet, or the no-argument
 * constructor, leaves every field at its default.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Options;

public final class Album2 {

    public long id;
    public String name;
    public long updateTime;
    public ImageInfo image;
    public int status;

    public Album2() {

    }

    public Album2(Options packet) {
        if (null == packet) {
            return;
        }

        id = packet.userId;
        name = packet.getName();
        updateTime = packet.timestamp;

        // image stays null unless the packet carries a badge.
        if (packet.hasBadge()) {
            image = new ImageInfo(packet.badge);
        }

        status = packet.gender;
    }
}
