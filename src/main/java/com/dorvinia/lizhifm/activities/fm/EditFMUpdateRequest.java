/*
 * Serializes the edits on the FM edit screen into a record, writing only what differs from the
 * stored radio passed in, and reports a fixed type code of 45 alongside those bytes.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.storage.LogRecord;

final class EditFMUpdateRequest implements LogRecord {
    final EditFMActivity activity;
    final Radio2 radio;

    EditFMUpdateRequest(EditFMActivity activity, Radio2 radio) {
        this.activity = activity;
        this.radio = radio;
    }

    @Override
    public final byte[] getData() {
        Messages2.Record.RecordBuilder builder = Messages2.Record.newBuilder();
        // Only fields that differ from the stored radio are written
        if (!this.activity.getFmName().equals(this.radio.name)) {
            String name = this.activity.getFmName();
            if (name == null) {
                throw new NullPointerException();
            }
            // The bit ORed into bitField0 goes with the field assigned next; the intro uses a
            // different bit, so either field can be present alone.
            builder.bitField0 |= 2;
            builder.title = name;
        }
        if (!this.activity.getFmIntro().equals(this.radio.intro)) {
            String intro = this.activity.getFmIntro();
            if (intro == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 4;
            builder.content = intro;
        }
        // A cover is added only when a new bitmap is held and its PNG conversion returns bytes.
        if (this.activity.coverBitmap != null) {
            com.d.a.d coverData = null;
            byte[] bytes = BitmapUtils.toPngBytes(this.activity.coverBitmap);
            if (bytes != null)
                coverData = com.d.a.d.a(bytes);
            if (coverData != null)
                builder.setKey(coverData);
        }
        long labelId = this.activity.getSelectedLabelId();
        // The label id is written when the radio has no extra or when its id differs; an equal id
        // leaves the count unset.
        if (this.radio.extra == null) {
            builder.setCount((int) labelId);
        } else if (this.radio.extra.id != labelId) {
            builder.setCount((int) labelId);
        }
        return builder.build().toByteArray();
    }

    @Override
    public final int getType() {
        return 45;
    }
}
