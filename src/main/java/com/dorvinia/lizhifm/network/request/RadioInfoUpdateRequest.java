/*
 * Encodes a user or radio info update as a Messages.Account. The id and gender always go to their
 * setters. name, avatar and description are included only when FormatUtils.isNullOrEmpty returns
 * false for them.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioInfoUpdateRequest extends BaseRequest {
    public long id;
    public String name;
    public int gender;
    public String avatar;
    public String description;

    @Override
    public final byte[] encode() {
        Messages.Account.Builder builder = Messages.Account.newBuilder();
        // There is no range check on id, so 0 is passed to setUserId like any other value.
        builder.setUserId(id);
        // When isNullOrEmpty returns true, nickname and its bit 4 stay unset.
        if (!FormatUtils.isNullOrEmpty(name)) {
            if (name == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 4;
            builder.nickname = name;
        }
        builder.setGender(gender);
        // avatar uses bit 0x10 and description maps to bio with bit 0x20, under the same
        // isNullOrEmpty gate as name.
        if (!FormatUtils.isNullOrEmpty(avatar)) {
            if (avatar == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 0x10;
            builder.avatar = avatar;
        }
        if (!FormatUtils.isNullOrEmpty(description)) {
            if (description == null) {
                throw new NullPointerException();
            }
            builder.bitField0_ |= 0x20;
            builder.bio = description;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        // The head is set last with bit 1. A null head aborts the call with NullPointerException.
        builder.header = head;
        builder.bitField0_ |= 1;
        Messages.Account account = builder.buildPartial();
        if (account.isInitialized()) {
            return account.toByteArray();
        }
        throw new s();
    }
}
