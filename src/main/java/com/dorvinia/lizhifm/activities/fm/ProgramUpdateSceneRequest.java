/*
 * Request body carrying the program's name and id. getData builds a Tag message with its name set
 * from programName and its tagId set from programId; getType returns 61452.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.util.storage.LogRecord;

final class ProgramUpdateSceneRequest implements LogRecord {
    final UpdateProgramActivity activity;

    ProgramUpdateSceneRequest(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final byte[] getData() {
        Messages2.Tag tag = Messages2.Tag.newBuilder().setName(activity.programName).setTagId(activity.programId).build();
        if (tag.isInitialized()) {
            return tag.toByteArray();
        }
        // If the built message is not initialized, no bytes are returned and com.d.a.s is thrown
        // instead.
        throw new com.d.a.s();
    }

    @Override
    public final int getType() {
        return 61452;
    }
}
