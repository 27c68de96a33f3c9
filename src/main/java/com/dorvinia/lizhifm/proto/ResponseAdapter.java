/*
 * Adapter whose a method builds a ProtoMessages2.ListPayload, passing both the input and the
 * registry through.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class ResponseAdapter extends b_2
{
  @Override
  public final Object a(e input, g registry)
    throws j
  {
    return new ProtoMessages2.ListPayload(input, registry, (byte)0);
  }
}
