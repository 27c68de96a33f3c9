package com.dorvinia.lizhifm.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A profile update message goes out with the request head nested in it, a title and a list of
 * tags; what its PARSER reads back must hold the same fields.
 */
public class ExtendedMessageTest {

    @Test
    public void parserReadsBackTheHeadTheTitleAndTheTags() throws Exception {
        ProtoMessages2.Record head = ProtoMessages2.Record.newBuilder()
                .setStatus(3).setTitle("device-1").setTimestamp(42L).buildPartial();

        ProtoMessages.ExtendedMessage.Builder builder = ProtoMessages.ExtendedMessage.newBuilder();
        builder.header = head;
        builder.bitField0 |= 1;
        builder.title = "Night Radio";
        builder.bitField0 |= 2;
        builder.ensureItemsIsMutable();
        builder.items.add("jazz");
        builder.items.add("talk");
        builder.setLevel(5);
        byte[] sent = builder.buildPartial().toByteArray();

        ProtoMessages.ExtendedMessage read = ProtoMessages.ExtendedMessage.PARSER.a(sent);

        assertEquals(3, read.header.status);
        assertEquals("device-1", read.header.getTitle());
        assertEquals(42L, read.header.timestamp);
        assertEquals(5, read.level);
        assertEquals(3, read.bitField0 & 3);
        // The title and both tags are written again exactly as they were read.
        assertArrayEquals(sent, read.toByteArray());
    }
}
