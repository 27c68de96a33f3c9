// Stand-in for the protobuf runtime's MessageLite, called under the shortened name com.d.a.n.
package com.d.a;

import java.io.IOException;

public interface n extends o {
    /** Writes the message's fields. */
    void a(f output) throws IOException;

    /** The number of bytes that a(f) writes. */
    int b();
}
