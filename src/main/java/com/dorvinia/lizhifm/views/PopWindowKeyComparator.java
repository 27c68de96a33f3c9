/*
 * Orders the picker's selected program ids inside its TreeMap.
 */
package com.dorvinia.lizhifm.views;

import java.util.Comparator;

final class PopWindowKeyComparator implements Comparator {
    final DownloadPopWindow owner;

    PopWindowKeyComparator(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    // Sorts keys in descending order; null keys go last
    @Override
    public final int compare(Object lhs, Object rhs) {
        Long _lhs = (Long) lhs;
        Long _rhs = (Long) rhs;
        if (_lhs == null) {
            return 1;
        }
        if (_rhs == null) {
            return -1;
        }
        // For example, compare(5, 9) finds 9 - 5 > 0 and returns 1, so 5 sorts after 9.
        if (_rhs - _lhs > 0) {
            return 1;
        }
        if (_rhs - _lhs < 0) {
            return -1;
        }
        return 0;
    }
}
