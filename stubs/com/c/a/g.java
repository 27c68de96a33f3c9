// Stand-in for the spring animation library's Spring (Rebound), called under the shortened name com.c.a.g;
// hands on to com.facebook.rebound.Spring. d.a is the spring's current value, h_3 its end value.
package com.c.a;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public final class g {
    private final Spring real;
    /** The spring's current state. */
    public final State d = new State();
    /** The value the spring moves to. */
    public double h_3;

    g(Spring real) {
        this.real = real;
    }

    /** Sets the spring's tension and friction. */
    public g a(h config) {
        real.setSpringConfig(config.real);
        return this;
    }

    /** Adds a listener, which is told of each step of the spring. */
    public g a(final f listener) {
        real.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                sync();
                listener.a(g.this);
            }
        });
        return this;
    }

    /** Puts the spring at the value, at rest there. */
    public g a(double value) {
        real.setCurrentValue(value);
        sync();
        return this;
    }

    /** Lets the spring move to the value. */
    public g b(double value) {
        real.setEndValue(value);
        sync();
        return this;
    }

    private void sync() {
        d.a = real.getCurrentValue();
        h_3 = real.getEndValue();
    }

    /** A spring's state: a is its position. */
    public static final class State {
        public double a;
    }
}
