package com.dorvinia.lizhifm.sdk.platformtools;

import java.util.HashSet;
import java.util.Set;

public final class LockRegistry {

    private static Set<String> lockedKeys = new HashSet<String>();

    /**
     * Returns true only the first time a key is seen; for example, tryLock("a") gives true and a
     * second tryLock("a") gives false, since the class never removes keys.
     */
    public static boolean tryLock(String key) {
        if (LockRegistry.lockedKeys.contains(key)) {
            Logger.debug("locked-%s", key);
            return false;
        }
        Logger.debug("lock-%s", key);

        return LockRegistry.lockedKeys.add(key);
    }
}
