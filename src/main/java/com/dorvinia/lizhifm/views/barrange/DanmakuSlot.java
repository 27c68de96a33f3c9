/*
 * Horizontal lanes for danmaku, each with a y position and the time it was last handed out;
 * acquireSlot spreads new items across lanes by choosing the least recently used one.
 */
package com.dorvinia.lizhifm.views.barrange;

import java.util.Random;

public final class DanmakuSlot {
    private static Random random = new Random();
    public int index;
    public long lastUsedTime = 0;
    public int yPosition;

    public DanmakuSlot(int index2, int yPos) {
        this.yPosition = yPos;
        this.index = index2;
    }

    // Starting at a random slot, picks the one used least recently.
    public static DanmakuSlot acquireSlot(DanmakuSlot[] slots, int totalSlot) {
        // totalSlot must be positive, since nextInt throws otherwise, and no larger than
        // slots.length, with every entry non-null.
        DanmakuSlot target = null;
        long now = System.currentTimeMillis();
        // A random start means lanes with equal times are won by whichever the scan meets first.
        int searchIndex = random.nextInt(totalSlot);
        int i = 0;
        long leastTime = now;
        while (i < totalSlot) {
            // Wraps to the front so every lane is checked exactly once.
            if (searchIndex >= totalSlot) {
                searchIndex = 0;
            }
            if (slots[searchIndex].lastUsedTime < leastTime) {
                target = slots[searchIndex];
                leastTime = slots[searchIndex].lastUsedTime;
            }
            i++;
            searchIndex++;
        }
        // Reached only when no lane's time is strictly earlier than now, such as when all were
        // used this millisecond.
        if (target == null) {
            target = slots[random.nextInt(totalSlot)];
        }
        // Marking the lane as just used makes the next call prefer the others.
        target.lastUsedTime = now;
        return target;
    }
}
