/*
 * Request body for the program screen. getData serializes a Stamp message whose timestamp field
 * holds the activity's programId, and getType returns the fixed code 61453.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.util.storage.LogRecord;

final class ProgramInfoSceneRequest implements LogRecord {
    final UpdateProgramActivity activity;

    ProgramInfoSceneRequest(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final byte[] getData() {
        Messages2.Stamp stamp = Messages2.Stamp.newBuilder().setTimestamp(activity.programId).build();
        if (stamp.isInitialized()) {
            return stamp.toByteArray();
        }
        // If the built message is not initialized, no bytes are returned and com.d.a.s is thrown
        // instead.
        throw new com.d.a.s();
    }

    @Override
    public final int getType() {
        return 61453;
    }
}
