// Stand-in for the protobuf runtime's AbstractParser, called under the shortened name com.d.a.b (b_2 here).
package com.d.a;

public abstract class b_2<T> implements p<T> {
    public T a(byte[] data) throws j {
        return parse(e.a(data));
    }

    public T a(d data) throws j {
        return parse(e.a(data));
    }

    private T parse(e input) throws j {
        T message = a(input, g.a());
        input.a(0);
        if (message instanceof o && !((o) message).c()) {
            j failure = new s().a();
            failure.a = (n) message;
            throw failure;
        }
        return message;
    }
}
