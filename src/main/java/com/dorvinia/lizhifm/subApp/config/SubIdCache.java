package com.dorvinia.lizhifm.subApp.config;

import java.util.ArrayList;
import java.util.List;

public final class SubIdCache {

    static private List<Long> ids = new ArrayList<>();

    /**
     * get the first id
     *
     * @return the first id of ids
     */
    static public long getFirstId() {
        // Returns 0 when the list is empty, so callers get 0 when there is no id.
        if (ids != null && ids.size() > 0) {
            return ids.get(0);
        } else {
            return 0;
        }
    }
}
