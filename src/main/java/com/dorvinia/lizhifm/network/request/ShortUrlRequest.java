package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.ChatMessage;
import com.dorvinia.lizhifm.proto.MessageProtos2.ChatMessage.ChatMessageBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ShortUrlRequest extends BaseRequest {
    public long userId;
    public String shortUrl;

    @Override
    public final byte[] encode() {
        ChatMessageBuilder newBuilder = ChatMessage.newBuilder();
        // A positive userId is sent; without one, the short url is.
        if (this.userId > 0) {
            newBuilder.setContent(this.userId + "@id");
        }
        // the short url is only sent when no id was set
        if (!(this.shortUrl == null || (newBuilder.bitField0 & 2) == 2)) {
            newBuilder.setContent(this.shortUrl + "@shorturl");
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        // Assigning the header directly requires bit 1.
        newBuilder.contact = pbHead;
        newBuilder.bitField0 |= 1;
        ChatMessage chatMessage = newBuilder.d();
        if (!chatMessage.c()) {
            throw new com.d.a.s();
        }
        return chatMessage.a();
    }
}
