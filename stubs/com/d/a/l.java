// Stand-in for the protobuf runtime's LazyStringList, called under the shortened name com.d.a.l: a list of
// strings that may be held as bytes until read.
package com.d.a;

import java.util.List;

public interface l extends List<String> {
    /** The element as bytes. */
    d a(int index);

    /** Adds the bytes as an element. */
    void a(d element);

    /** A view of this list that refuses changes. */
    l b();
}
