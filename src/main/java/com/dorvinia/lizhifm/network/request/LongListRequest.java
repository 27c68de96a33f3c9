/*
 * Encodes a list of long ids and the shared head as a PlaylistProto.IdList message.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.List;

public final class LongListRequest extends BaseRequest {
    public List<Long> ids;

    @Override
    public final byte[] encode() {
        PlaylistProto.IdList.IdListBuilder builder = PlaylistProto.IdList.newBuilder();
        // A null ids list leaves the builder's id list untouched. Otherwise ensureIdsIsMutable
        // prepares builder.ids before a_3.a receives it along with ids.
        if (ids != null) {
            builder.ensureIdsIsMutable();
            com.d.a.a_2.a_3.a(ids, builder.ids);
        }
        ProtoMessages2.Record head = buildPbHead();
        if (head == null) {
            throw new NullPointerException();
        }
        builder.info = head;
        builder.bitField0 |= 1;
        // Finishes with build() rather than buildPartial(), then still checks isInitialized and
        // throws s if the check fails.
        PlaylistProto.IdList idList = builder.build();
        if (idList.isInitialized()) {
            return idList.toByteArray();
        }
        throw new s();
    }
}
