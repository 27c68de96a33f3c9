package com.dorvinia.lizhifm.activities.record.audiomix;

/**
 * Lookup table indexed by PlayState value minus one. Each entry is guarded so a missing constant
 * leaves that slot at 0.
 */
public final class PlayStateMap
{
    // maps a play state constant (1-based) to its switch case index
    public static final int[] ordinalMap = new int[ AudioMixThread.PlayState.values().length ];

    static
    {
        try
        {
            ordinalMap[ AudioMixThread.PlayState.PAUSED.ordinal() ] = 1;
        }
        catch ( NoSuchFieldError e )
        {
        }
        try
        {
            ordinalMap[ AudioMixThread.PlayState.PLAYING.ordinal() ] = 2;
        }
        catch ( NoSuchFieldError e )
        {
        }
    }
}
