/*
 * Its a() builds an ExtensionMessages.ResponseCommentConversation straight from the input and
 * registry, using the marker byte to reach that class's package-private constructor.
 */
package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.ResponseCommentConversation message from the input.
 */
final class ResponseCommentConversationParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.ResponseCommentConversation(input, registry, (byte) 0);
    }
}
