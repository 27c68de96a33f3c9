/*
 * Encodes a location report into a TrackInfo. Latitude, longitude and accuracy are always written
 * as strings, while address, province and city are written only when present. The shared header is
 * attached last under bit 1, and the bytes are returned once c() passes.
 */
package com.dorvinia.lizhifm.network.request;

import com.dorvinia.lizhifm.proto.MessageProtos2.TrackInfo;
import com.dorvinia.lizhifm.proto.MessageProtos2.TrackInfo.TrackInfoBuilder;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class ReportLocationRequest extends BaseRequest {
    public double latitude;
    public double longitude;
    public String address;
    public String province;
    public String city;
    public int accuracy;

    @Override
    public final byte[] encode() {
        TrackInfoBuilder trackInfoBuilder = TrackInfo.newBuilder();
        // A null or empty address leaves bit 2 and the title unset.
        if (!FormatUtils.isNullOrEmpty(address)) {
            if (address == null) {
                throw new NullPointerException();
            }
            trackInfoBuilder.bitField0 |= 2;
            trackInfoBuilder.title = address;
        }
        // The coordinates are sent as String.valueOf text; for example, 31.2 becomes "31.2" and an
        // unset field becomes "0.0".
        trackInfoBuilder.setLatitude(String.valueOf(latitude));
        trackInfoBuilder.setLongitude(String.valueOf(longitude));
        Logger.debug("yks longitude = %s latitude = %s ", new Object[]{Double.valueOf(longitude), Double.valueOf(latitude)});
        if (!FormatUtils.isNullOrEmpty(province)) {
            if (province == null) {
                throw new NullPointerException();
            }
            trackInfoBuilder.bitField0 |= 0x40;
            trackInfoBuilder.url = province;
        }
        // Unlike address and province, the city is checked only for null, so an empty city is
        // still sent under bit 0x10.
        if (city != null) {
            trackInfoBuilder.bitField0 |= 0x10;
            trackInfoBuilder.artist = city;
        }
        // The accuracy is always sent, as its decimal string, through setTime; for example, 50
        // becomes "50".
        trackInfoBuilder.setTime(String.valueOf(accuracy));
        Record pbHead = buildPbHead();
        if (pbHead == null) {
            throw new NullPointerException();
        }
        trackInfoBuilder.header = pbHead;
        trackInfoBuilder.bitField0 |= 1;
        TrackInfo trackInfo = trackInfoBuilder.d();
        if (!trackInfo.c()) {
            throw new com.d.a.s();
        }
        return trackInfo.a();
    }
}
