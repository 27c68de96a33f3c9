// Stand-in for the protobuf runtime's AbstractMessageLite (and its Builder, a_3), called under the shortened
// name com.d.a.a (a_2 here): a message written through com.d.a.f in the protobuf wire format.
package com.d.a;

import java.io.IOException;
import java.util.Collection;

public abstract class a_2 implements n {

    /** The message in the wire format. */
    public byte[] a() {
        return toByteArray();
    }

    /** The message in the wire format. */
    public byte[] toByteArray() {
        try {
            byte[] result = new byte[b()];
            f output = f.a(result);
            a(output);
            output.b();
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    public final boolean isInitialized() {
        return c();
    }

    /** AbstractMessageLite.Builder. */
    public static abstract class a_3 implements Cloneable {
        /** A copy of this builder. */
        public abstract a_3 a();

        /** Whether every required field is set. */
        public abstract boolean c();

        /** Adds every value to the list, refusing nulls. */
        public static <T> void a(Iterable<T> values, Collection<? super T> list) {
            for (T value : values) {
                if (value == null) {
                    throw new NullPointerException();
                }
            }
            if (values instanceof Collection) {
                list.addAll((Collection<T>) values);
            } else {
                for (T value : values) {
                    list.add(value);
                }
            }
        }
    }
}
