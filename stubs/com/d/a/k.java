// Stand-in for the protobuf runtime's LazyStringArrayList, called under the shortened name com.d.a.k: holds
// each element as a String or as bytes (com.d.a.d), and turns it into the other form on demand.
package com.d.a;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class k extends AbstractList<String> implements l, RandomAccess {
    /** The empty list that refuses changes. */
    public static final l a = new k().b();

    private final List<Object> list;
    private final boolean readOnly;

    public k() {
        this(new ArrayList<Object>(), false);
    }

    /** A changeable copy of the list. */
    public k(l from) {
        this(new ArrayList<Object>(from.size()), false);
        for (int i = 0; i < from.size(); i++) {
            list.add(from instanceof k ? ((k) from).list.get(i) : from.get(i));
        }
    }

    private k(List<Object> list, boolean readOnly) {
        this.list = list;
        this.readOnly = readOnly;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        d bytes = (d) o;
        String s = bytes.e();
        // A read-only view here leaves decoded bytes uncached, whereas protobuf's unmodifiable
        // view reads through the list it wraps, which caches valid UTF-8 as a String.
        if (bytes.f() && !readOnly) {
            list.set(index, s);
        }
        return s;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String s) {
        checkWritable();
        Object o = list.set(index, s);
        return o instanceof String ? (String) o : ((d) o).e();
    }

    @Override
    public void add(int index, String element) {
        checkWritable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public String remove(int index) {
        checkWritable();
        Object o = list.remove(index);
        modCount++;
        return o instanceof String ? (String) o : ((d) o).e();
    }

    @Override
    public void clear() {
        checkWritable();
        list.clear();
        modCount++;
    }

    public d a(int index) {
        Object o = list.get(index);
        if (o instanceof d) {
            return (d) o;
        }
        d bytes = d.a((String) o);
        if (!readOnly) {
            list.set(index, bytes);
        }
        return bytes;
    }

    public void a(d element) {
        checkWritable();
        list.add(element);
        modCount++;
    }

    public l b() {
        return readOnly ? this : new k(list, true);
    }
}
