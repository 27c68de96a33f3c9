/*
 * Sends a batch of monitoring events whose message is assembled by callers through the public
 * requestBuilder. The encode method adds only the header from buildPbHead() under bit 1. It then
 * walks the queued events, logging the fields of three known action ids, builds the message, and
 * returns its bytes after the c() check. Logging does not change what is sent.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProto.PageListResponse;
import com.dorvinia.lizhifm.proto.MessageProto.PageListResponse.PageListResponseBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.EventParser;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Collections;
import java.util.List;

public final class WatcherReportRequest extends BaseRequest {
    /**
     * The builder is a long-lived field, so whatever callers add before encode, including items,
     * is sent. Encoding again reuses the same builder and overwrites only the header.
     */
    public PageListResponseBuilder requestBuilder = PageListResponse.newBuilder();

    @Override
    public final byte[] encode() {
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        this.requestBuilder.page = pbHead;
        this.requestBuilder.bitField0 |= 1;
        // The read-only view is used just for iteration, so this loop cannot alter the queued
        // items.
        List<EventParser> unmodifiableList = Collections.unmodifiableList(this.requestBuilder.items);
        for (int i = 0; i < unmodifiableList.size(); i++) {
            EventParser eventParser = unmodifiableList.get(i);
            // Null entries are skipped for logging only and are passed on to build() unchanged.
            if (eventParser == null) {
                continue;
            } else if (eventParser.actionId == 10502) {
                Logger.debug("watcher data actionId=%s,Time=%s,NetType=%s，ErrType=%s，ErrCode=%s,Op=%s，Ip=%s,Port=%s,IfSuc=%s", new Object[]{Integer.valueOf(eventParser.actionId), Integer.valueOf(eventParser.time), Integer.valueOf(eventParser.netType), Integer.valueOf(eventParser.errType), Integer.valueOf(eventParser.errCode), Integer.valueOf(eventParser.op), Integer.valueOf(eventParser.ip), Integer.valueOf(eventParser.port), Integer.valueOf(eventParser.ifSuc)});
            } else if (eventParser.actionId == 10501) {
                Logger.debug("watcher data actionId=%s,Time=%s,Cost=%s，ErrType=%s，ErrCode=%s,UploadSize=%s，Speed=%s,Id=%s,IfSuc=%s", new Object[]{Integer.valueOf(eventParser.actionId), Integer.valueOf(eventParser.time), Integer.valueOf(eventParser.cost), Integer.valueOf(eventParser.errType), Integer.valueOf(eventParser.errCode), Integer.valueOf(eventParser.uploadSize), Integer.valueOf(eventParser.speed), Long.valueOf(eventParser.id), Integer.valueOf(eventParser.ifSuc)});
            } else if (eventParser.actionId == 10601) {
                Logger.debug("watcher data actionId=%s,Time=%s,InterruptCount=%s,material=%s", new Object[]{Integer.valueOf(eventParser.actionId), Integer.valueOf(eventParser.time), Integer.valueOf(eventParser.interruptCount), Integer.valueOf(eventParser.material)});
            }
        }
        PageListResponse pageListResponse = this.requestBuilder.build();
        if (!pageListResponse.c()) {
            throw new com.d.a.s();
        }
        return pageListResponse.a();
    }
}
