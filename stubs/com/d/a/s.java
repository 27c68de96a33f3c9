// Stand-in for the protobuf runtime's UninitializedMessageException, called under the shortened name com.d.a.s.
package com.d.a;

public class s extends RuntimeException {
    public s() {
        super("Message was missing required fields.");
    }

    /** The same failure as the exception that a parse throws. */
    public j a() {
        return new j(getMessage());
    }
}
