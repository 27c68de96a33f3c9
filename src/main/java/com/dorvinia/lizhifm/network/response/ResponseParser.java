package com.dorvinia.lizhifm.network.response;

/**
 * Base for per-message parsers: each subclass parses one message type and returns one int field of
 * it, using a sentinel when parsing fails.
 */
public abstract class ResponseParser
{
  // Parses the serialized response and returns the value read from the parsed message.
  public abstract int parse(byte[] data);
}
