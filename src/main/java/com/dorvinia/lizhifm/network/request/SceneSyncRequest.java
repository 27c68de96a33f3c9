/*
 * Builds a sync request as a Header2 message: an optional expire time from syncId, a token read
 * from account storage, and one SequenceRef per payload entry. The header from buildPbHead() is
 * attached under bit 1 before the whole message is built and its bytes are returned. Account
 * storage is read on every encode, and the syncKey field is overwritten as a side effect.
 */
package com.dorvinia.lizhifm.network.request;

import android.util.SparseArray;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.Messages2.Header2;
import com.dorvinia.lizhifm.proto.Messages2.Header2.HeaderBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.proto.ProtoMessages2.SequenceRef;
import com.dorvinia.lizhifm.proto.ProtoMessages2.SequenceRef.SequenceRefBuilder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.List;

public final class SceneSyncRequest extends BaseRequest {
    public long syncId;
    public byte[] syncKey;
    /**
     * Callers fill this before encode; each key becomes a sequence number and each value its
     * payload bytes.
     */
    public SparseArray<byte[]> payloads = new SparseArray<>();

    @Override
    public final byte[] encode() {
        Logger.debug("write sync scene");
        HeaderBuilder headerBuilder = Header2.newBuilder();
        // Only a positive syncId sets the expire time; 0 or a negative id leaves it unset.
        if (this.syncId > 0) {
            headerBuilder.setExpireTime(this.syncId);
        }
        AccountStorage accountStorage = LizhiCore.getAccountManager().accountStorage;
        // When a uid exists, syncKey is replaced by the hex-decoded value stored under key 13, so
        // a key set before encode is discarded. If decoding yields null, syncKey becomes null and
        // no token is set. Without a uid, syncKey keeps its earlier value but is still not sent.
        if (accountStorage.hasUid()) {
            this.syncKey = Md5Utils.fromHex((String) accountStorage.get(13));
            if (this.syncKey != null) {
                Logger.error("request sync key=%s", FormatUtils.formatBytes(this.syncKey));
                headerBuilder.setToken(com.d.a.d.a(this.syncKey));
            }
        }
        int size = this.payloads.size();
        // SparseArray keeps its keys in ascending order, so the items are appended in
        // sequence-number order; an empty array adds no items.
        for (int i = 0; i < size; i++) {
            SequenceRefBuilder sequenceRefBuilder = SequenceRef.newBuilder().setSequence(this.payloads.keyAt(i))
                    .setPayload(com.d.a.d.a(this.payloads.valueAt(i)));
            headerBuilder.ensureItemsMutable();
            List<SequenceRef> items = headerBuilder.items;
            SequenceRef sequenceRef = sequenceRefBuilder.d();
            // Each SequenceRef must pass c() before it is added, and a failure aborts the whole
            // encode with com.d.a.s.
            if (!sequenceRef.c()) {
                throw new com.d.a.s();
            }
            items.add(sequenceRef);
        }
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        headerBuilder.meta = pbHead;
        headerBuilder.bitField0 |= 1;
        Header2 header = headerBuilder.d();
        if (!header.c()) {
            throw new com.d.a.s();
        }
        return header.a();
    }
}
