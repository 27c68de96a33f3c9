/*
 * Records in memory which radio ids each program has been contributed to, through a lazily created
 * single instance behind static methods. addContribution stores the pair and then posts two
 * notifications: one keyed by the radio and one on "program_contribute_update_key" carrying the
 * program id, which DraftProgramItemView observes to redraw its draft button. hasContribution only
 * reads the map.
 */
package com.dorvinia.lizhifm.activities.drafts.cache;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DraftContributionCache {
    private static DraftContributionCache instance = null;
    /**
     * Maps a program id to the radio ids it was contributed to; each list holds a radio id at most
     * once.
     */
    private HashMap<Long, List<Long>> contributions = new HashMap<>();
    private Object lock = new Object();

    private DraftContributionCache() {

    }

    private static DraftContributionCache getInstance() {
        if (instance == null) {
            instance = new DraftContributionCache();
        }
        return instance;
    }

    /**
     * A repeat call for the same pair adds nothing, but it still posts both notifications.
     */
    public static void addContribution(long programId, long radioId) {
        DraftContributionCache instance = getInstance();
        if (instance.contributions.containsKey(programId)) {
            List<Long> list = instance.contributions.get(programId);
            if (!list.contains(radioId)) {
                list.add(radioId);
            }
        } else {
            // The lock covers only creating and storing the first list for a program.
            synchronized (instance.lock) {
                List<Long> list = new ArrayList<>();
                list.add(radioId);
                instance.contributions.put(programId, list);
            }
        }
        LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateContributionRadioKeyId(radioId), null);
        LizhiCore.getNotificationCenter().postNotification("program_contribute_update_key", programId);
    }

    /**
     * Returns false for a program with no entry and for a radio missing from the program's list.
     */
    public static boolean hasContribution(long programId, long radioId) {
        DraftContributionCache instance = getInstance();
        if (!instance.contributions.containsKey(programId)) {
            return false;
        }
        return instance.contributions.get(programId).contains(radioId);
    }
}
