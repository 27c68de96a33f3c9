/*
 * Builds an ExtensionMessages.LabeledPair and serializes it. first names an sns or radio target,
 * second carries an optional label, and priority carries an optional count, alongside the shared
 * head.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SnsRadioStringRequest extends BaseRequest {
    public long snsId;
    public long radioId;
    public int count;
    public String label;

    @Override
    public final byte[] encode() {
        ExtensionMessages.LabeledPair.LabeledPairBuilder builder = ExtensionMessages.LabeledPair.newBuilder();
        // snsId and radioId are tested separately, and setFirst for radioId runs second. A radioId
        // of 8 on its own gives first "8@radio".
        if (snsId > 0L) {
            builder.setFirst(snsId + "@sns");
        }
        if (radioId > 0L) {
            builder.setFirst(radioId + "@radio");
        }
        // count is sent as priority only when above zero, whereas SnsRadioCountRequest sets its
        // priority every time.
        if (count > 0) {
            builder.setPriority(count);
        }
        // label goes to second, with bit 4, when FormatUtils.isEmptyString returns false.
        if (!FormatUtils.isEmptyString(label)) {
            if (label == null) {
                throw new NullPointerException();
            }
            builder.bitField0 |= 4;
            builder.second = label;
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.item = head;
        builder.bitField0 |= 1;
        // Ends with build() followed by isInitialized, throwing s when the check fails.
        ExtensionMessages.LabeledPair labeledPair = builder.build();
        if (labeledPair.isInitialized()) {
            return labeledPair.toByteArray();
        }
        throw new s();
    }
}
