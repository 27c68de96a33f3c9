/*
 * Copies a badge protobuf into an enabled flag and a min/max pair, taking min from type and max
 * from count. Each value stays at its default when its presence bit in bitField0_ is clear.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Badge;

public final class TwoIntFlagModel {
	public boolean enabled;
	public int min;
	public int max;
	
	public TwoIntFlagModel(Badge proto) {
		if ((proto.bitField0_ & 0x00000001) == 0x00000001) {
			min = proto.type;
		}

		if ((proto.bitField0_ & 0x00000002) == 0x00000002) {
			max = proto.count;
		}

		if ((proto.bitField0_ & 0x00000004) == 0x00000004) {
			enabled = proto.enabled;
		}
	}
}
