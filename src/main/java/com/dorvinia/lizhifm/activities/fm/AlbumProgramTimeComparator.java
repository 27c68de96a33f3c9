/*
 * Comparator over program ids that looks up each program in the account's program cache and
 * compares the programs' createTime values.
 */
package com.dorvinia.lizhifm.activities.fm;

import java.util.Comparator;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

/**
 * Orders program ids by the programs' creation time, newest first; unknown programs go last.
 */
final class AlbumProgramTimeComparator implements Comparator {
    final AlbumProgramActivity activity;

    AlbumProgramTimeComparator(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final int compare(final Object paramObject, final Object paramObject1) {
        // Both arguments must be Long ids; any other type throws ClassCastException.
        final long lhsID = ((Long) paramObject).longValue();
        final long rhsID = ((Long) paramObject1).longValue();
        final Program lhsProgram = LizhiCore.getAccountStorage().programCache.getProgram(lhsID);
        final Program rhsProgram = LizhiCore.getAccountStorage().programCache.getProgram(rhsID);
        // The left side is checked first, so when both ids are uncached the result is 1; ids 7
        // (uncached) and 9 (cached) also give 1.
        if (lhsProgram == null) {
            return 1;
        } else if (rhsProgram == null) {
            return -1;
        }
        // Subtracting left from right puts the larger createTime first: left 100 and right 250
        // give 150, so the right one sorts ahead.
        return rhsProgram.createTime - lhsProgram.createTime;
    }
}
