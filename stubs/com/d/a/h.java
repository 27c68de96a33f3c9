// Stand-in for the protobuf runtime's GeneratedMessageLite (and its Builder, a_2), called under the shortened
// name com.d.a.h: the base of the generated message classes.
package com.d.a;

public abstract class h extends a_2 {
    protected h() {
    }

    /** The constructor of a message made by a builder. */
    protected h(byte unused) {
    }

    /** GeneratedMessageLite.Builder: a holds the unknown fields that the built message keeps. */
    public static abstract class a_2 extends com.d.a.a_2.a_3 {
        public d a = d.b;

        protected a_2() {
        }

        /** A copy of this builder. */
        public abstract a_2 b();
    }
}
