/*
 * Static helpers that pick a random default icon and a random canned text for a program, with a
 * process-wide map capping how many texts each program id receives.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.content.Context;

import com.dorvinia.lizhifm.R;

import java.util.HashMap;
import java.util.Random;

public final class DanmakuHelper {
    /**
     * Static map of texts handed out per program id; nothing shown here clears it.
     */
    private static HashMap<Long, Integer> programCounts = new HashMap<>();

    public static int pickDefaultIcon(Random random) {
        // nextInt(3) yields 0 to 2, so every value is covered by an explicit case.
        switch (random.nextInt(3)) {
            case 0:
                return R.drawable.default_danma_ico_0;
            case 1:
                return R.drawable.default_danma_ico_1;
            case 2:
                return R.drawable.default_danma_ico_2;
            default:
                return R.drawable.default_danma_ico_0;
        }
    }

    // Returns null once a program has already been given three texts.
    public static String pickProgramText(Context context, long programId, Random random) {
        int index;
        Integer num = 1;
        // Example: successive calls for one id store 1, 2 and 3; the fourth finds 3 and returns
        // before any text is chosen.
        if (programCounts.containsKey(Long.valueOf(programId))) {
            Integer num2 = programCounts.get(Long.valueOf(programId));
            if (num2.intValue() >= 3) {
                return null;
            }
            num = Integer.valueOf(num2.intValue() + 1);
        }
        programCounts.put(Long.valueOf(programId), num);
        // The array needs at least three entries, since index can reach 2.
        String[] strings = context.getResources().getStringArray(R.array.program_danma_strarray);
        switch (random.nextInt(3)) {
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            default:
                index = 0;
                break;
        }
        return strings[index];
    }
}
