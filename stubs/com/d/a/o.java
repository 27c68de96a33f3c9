// Stand-in for the protobuf runtime's MessageLiteOrBuilder, called under the shortened name com.d.a.o.
package com.d.a;

public interface o {
    /** Whether every required field is set. */
    boolean c();
}
