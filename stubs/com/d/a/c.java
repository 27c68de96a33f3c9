// Stand-in for the protobuf runtime's AbstractParser as the message classes name it, com.d.a.c.
package com.d.a;

public abstract class c<T> extends b_2<T> {
}
