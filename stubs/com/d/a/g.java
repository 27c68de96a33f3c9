// Stand-in for the protobuf runtime's ExtensionRegistryLite, called under the shortened name com.d.a.g. The
// messages of this app declare no extensions, so the registry holds none.
package com.d.a;

public class g {
    private static final g EMPTY = new g();

    /** The empty registry. */
    public static g a() {
        return EMPTY;
    }
}
