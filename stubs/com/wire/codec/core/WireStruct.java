// Stand-in for the struct codec of the push service SDK (com.wire.codec.core): a struct of the push protocol.
// The protocol is the push servers', which can't be had here, so the structs carry their fields in memory
// only: they write and read no fields.
package com.wire.codec.core;

public abstract class WireStruct {
    public void writeTo(WireOutputStream out) {
    }

    public void readFrom(WireInputStream in) {
    }
}
