// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the fields of a positioning request, built into the request's bytes.
package com.velmetor;

import java.nio.charset.Charset;

public class RequestBuilder {
    public String radioType;
    public String networkMode;
    public String gpsStatus;
    public String altitude;
    public String extraFlag;
    public String key;
    public String sign;
    public String authCode;
    public String imei;
    public String extra;
    public String imsi;
    public String mac;
    public String operator;
    public String locType;
    public String product;
    public String platform;
    public String resolution;
    public String sdkVersion;
    public String version;
    public String elapsedTime;
    public String cellString;
    public String cellNeighbours;
    public String wifiConnected;
    public String wifiList;
    public String locationType;

    public byte[] build() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Cell_Req>");
        xml.append("<radiotype>").append(radioType).append("</radiotype>");
        xml.append("<key>").append(key).append("</key>");
        xml.append("<imei>").append(imei).append("</imei>");
        xml.append("<imsi>").append(imsi).append("</imsi>");
        xml.append("<mac>").append(mac).append("</mac>");
        xml.append("<network>").append(operator).append("</network>");
        xml.append("<cell>").append(cellString).append("</cell>");
        xml.append("<nbcell>").append(cellNeighbours).append("</nbcell>");
        xml.append("<mmac>").append(wifiConnected).append("</mmac>");
        xml.append("<macs>").append(wifiList).append("</macs>");
        xml.append("<loctype>").append(locationType).append("</loctype>");
        xml.append("<sdkv>").append(sdkVersion).append("</sdkv>");
        xml.append("</Cell_Req>");
        return xml.toString().getBytes(Charset.forName("UTF-8"));
    }
}
