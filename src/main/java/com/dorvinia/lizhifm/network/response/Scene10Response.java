package com.dorvinia.lizhifm.network.response;

/**
 * Keeps the body of the reply to command 10 as it came; no caller reads a field of it.
 */
public final class Scene10Response extends ResponseParser
{
  public byte[] response;

  @Override
  public final int parse(byte[] data)
  {
    this.response = data;
    return 0;
  }
}
