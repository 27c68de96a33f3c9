/*
 * Holds a command and its delivery settings read from an album protobuf, and lets the caller wait
 * a random delay before acting on it. Each field is read only when its presence bit is set, so
 * absent ones keep Java defaults. Neither constructor sets cmdType or cmdTag, and the no-argument
 * constructor leaves every field at its default.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.network.NetworkConstants;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Album;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Random;

public final class RecmdRequest {
	
	public String cmd;
	
	public int cmdType;
	
	public String cmdTag;
	
	public String cmdExtra;
	
	public byte[] payload;
	
	public String cmdSource;
	
	public boolean needAck;
	
	public int recmdMaxInterval;
	
	public int recmdMinInterval;
	
	public int minVersion;
	
	public boolean cmdFlag;
	
	public RecmdRequest() {}
	
	/**
	 * Proto fields map by position, not by meaning: avatar becomes payload, verified needAck,
	 * level minVersion, age and score the min and max intervals, bio cmdSource, location cmdExtra
	 * and online cmdFlag.
	 */
	public RecmdRequest(Album proto) {
		if ( (proto.bitField0 & 0x00000001) == 0x00000001 ) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object nicknameRef = proto.nickname;
			String nickname;
			if ( nicknameRef instanceof String ) {
				nickname = (String) nicknameRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) nicknameRef;
				nickname = bytes.e();
				if ( bytes.f() ) {
					proto.nickname = nickname;
				}
			}
			cmd = nickname;
		}
		
		if ( (proto.bitField0 & 0x00000002) == 0x00000002 ) {
			payload = proto.avatar.d();
		}
		
		if ( (proto.bitField0 & 0x00000004) == 0x00000004 ) {
			needAck = proto.verified;
		}
		
		if ( (proto.bitField0 & 0x00000008) == 0x00000008 ) {
			minVersion = proto.level;
		}
		
		if ( (proto.bitField0 & 0x00000010) == 0x00000010 ) {
			recmdMinInterval = proto.age;
		}
		
		if ( (proto.bitField0 & 0x00000020) == 0x00000020 ) {
			recmdMaxInterval = proto.score;
		}
		
		if ( (proto.bitField0 & 0x00000040) == 0x00000040 ) {
			Object bioRef = proto.bio;
			String bio;
			if ( bioRef instanceof String ) {
				bio = (String) bioRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) bioRef;
				bio = bytes.e();
				if ( bytes.f() ) {
					proto.bio = bio;
				}
			}
			cmdSource = bio;
		}
		
		if ( (proto.bitField0 & 0x00000080) == 0x00000080 ) {
			Object locationRef = proto.location;
			String location;
			if ( locationRef instanceof String ) {
				location = (String) locationRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) locationRef;
				location = bytes.e();
				if ( bytes.f() ) {
					proto.location = location;
				}
			}
			cmdExtra = location;
		}
		
		if ( (proto.bitField0 & 0x00000100) == 0x00000100 ) {
			cmdFlag = proto.online;
		}
	}
	
	/**
	 * Blocks the calling thread for min plus nextInt(max - min) ms, which ranges from min up to
	 * max - 1: with min 1000 and max 3000 it sleeps 1000 to 2999 ms. There is no sleep when max is
	 * not above min. An interrupt, or a negative delay (min -500 and max 500 can give -200),
	 * throws inside the try and is only logged.
	 */
	public final void sleepRandomInterval() {
		try {
			Random random = new Random();
			if ( recmdMaxInterval - recmdMinInterval > 0 ) {
				int randomTime = recmdMinInterval + random.nextInt(recmdMaxInterval - recmdMinInterval);
				Logger.debug(NetworkConstants.TAG + "cmd sleep time=%s，recmdMaxInterval=%s,recmdMinInterval=%s", randomTime, recmdMaxInterval, recmdMinInterval);
				Thread.sleep(randomTime);
			}
		} catch (Exception e) {
			Logger.exception(e);
		}
	}
}
