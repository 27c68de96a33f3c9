package com.dorvinia.lizhifm.activities.record.audiomix;

/**
 * Lookup table indexed by PlayState value minus one. Each entry is guarded so a missing constant
 * leaves that slot at 0.
 */
public final class PlayStateMap
{
    // maps a play state constant (1-based) to its switch case index
    public static final int[] map = new int[ AudioMixThread.PlayState.values().length ];

    static
    {
        try
        {
            map[ AudioMixThread.PlayState.PAUSED - 1 ] = 1;
        }
        catch ( NoSuchFieldError e )
        {
        }
        try
        {
            map[ AudioMixThread.PlayState.PLAYING - 1 ] = 2;
        }
        catch ( NoSuchFieldError e )
        {
        }
    }
}
