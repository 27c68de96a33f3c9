// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: one cell: mcc and mnc, GSM lac and cid, CDMA sid, nid, bid and base station position, and its
// signal in dBm.
package com.velmetor;

public class CellInfo {
    public String mcc = "";
    public String mnc = "";
    public int lac;
    public int cid;
    public int sid;
    public int nid;
    public int bid;
    public int latitude;
    public int longitude;
    public int signal = -113;
}
