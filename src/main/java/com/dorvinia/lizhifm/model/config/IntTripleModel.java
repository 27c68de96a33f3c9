/*
 * Copies three int fields of an attachment protobuf, each guarded by its presence bit: mode from
 * sequence, level from retryCount and code from timeout; missing ones stay 0.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Attachment;

public final class IntTripleModel {
	public int mode;
	public int level;
	public int code;
	
	public IntTripleModel(Attachment proto) {
		if ((proto.bitField0 & 0x00000001) == 0x00000001) {
			mode = proto.sequence;
		}

		if ((proto.bitField0 & 0x00000002) == 0x00000002) {
			level = proto.retryCount;
		}

		if ((proto.bitField0 & 0x00000004) == 0x00000004) {
			code = proto.timeout;
		}
	}
}
