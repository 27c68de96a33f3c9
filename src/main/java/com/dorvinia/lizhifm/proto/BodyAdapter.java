/*
 * Adapter whose a method builds a ProtoMessages2.Album2 from the input and ignores the registry
 * argument.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class BodyAdapter extends b_2
{
  @Override
  public final Object a(e input, g registry)
    throws j
  {
    return new ProtoMessages2.Album2(input, (byte)0);
  }
}
