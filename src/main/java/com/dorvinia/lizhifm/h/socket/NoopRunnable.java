/*
 * Carries a NoopCallback onto the handler thread so that doNoop runs there.
 */
package com.dorvinia.lizhifm.h.socket;

final class NoopRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        noopCallback.doNoop();
    }

    NoopRunnable(NoopCallback noopcallback)
    {
        noopCallback = noopcallback;
    }

    private final NoopCallback noopCallback;
}
