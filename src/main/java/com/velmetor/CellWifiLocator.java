/*
 * Builds network-based location fixes from the serving and neighbouring cell towers and nearby
 * Wi-Fi access points, acting as a LocationProvider. attachContext must run first to obtain the
 * system services; getLocation then increments locateCount, and start performs its setup
 * (receiver, phone listener, cache manager, remote service) only when locateCount equals 1. Each
 * getLocation call refreshes cellInfos and wifiResults and derives a cell key and a Wi-Fi key. It
 * then answers from the memory cache, from a network request decoded by parseResponse, or from the
 * remote service when no key can be formed. WifiReceiver and the phone state listener update the
 * shared scan list, signal strength and scan intervals asynchronously, locking the same monitor as
 * the synchronized getLocation. After each fix, registered enter and exit geofences are evaluated
 * and their PendingIntents fired.
 */
package com.velmetor;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONObject;

public final class CellWifiLocator implements LocationProvider
{
  Context context                                        = null;
  /**
   * Radio type of the current cell data: 1 after GSM cells are collected, 2 after a CDMA cell is
   * collected, and 9 when no usable cell exists, in which case only Wi-Fi can form the cache key.
   */
  int locationType                                       = 9;
  private android.net.ConnectivityManager connManager    = null;
  WifiManager wifiManager                                = null;
  private LocationFilter locationFilter                  = null;
  private TelephonyManager telManager                    = null;
  /**
   * The serving cell is stored at index 0 and neighbours follow it; updateSignalStrength,
   * buildLocationKey, buildRequestBody and the key built in getLocation all rely on that order.
   */
  List<CellInfo> cellInfos                               = new ArrayList<CellInfo>();
  /**
   * Replaced as a whole by the receiver on each scan broadcast and by getLocation on its first
   * call, then sorted and trimmed in place by filterWifiResults; clearWifiState empties it when
   * Wi-Fi is unavailable.
   */
  List<ScanResult> wifiResults                           = new ArrayList<ScanResult>();
  /**
   * Fences keyed by the PendingIntent to notify; enter fences are sent on every fix that lies
   * inside their radius.
   */
  private Map<PendingIntent, List<GeoFence>> enterFences = new HashMap<PendingIntent, List<GeoFence>>();
  /**
   * Exit fences are sent only when their inside or outside status flips, both from getLocation and
   * from onLocationChanged.
   */
  private Map<PendingIntent, List<GeoFence>> exitFences  = new HashMap<PendingIntent, List<GeoFence>>();
  private PhoneStateListener phoneListener               = null;
  /**
   * Serving-cell signal in dBm; -113 is the reset value and is stored without being copied into
   * the cell list.
   */
  int signalStrength                                     = -113;
  private WifiReceiver receiver                          = new WifiReceiver(this);
  private WifiInfo connectionInfo                        = null;
  private JSONObject config                              = null;
  /**
   * Most recent fix; returned directly when getLocation is called again within 300 ms and the fix
   * is at most 10 s old, and used as the position for fence checks.
   */
  private LocationResult lastLocation                    = null;
  private long lastLocateTime                            = 0L;
  boolean airplaneMode                                   = false;
  long lastCellScanTime                                  = 0L;
  /**
   * Stays 0 until start records the first cell update request, and shouldRequestCellUpdate returns
   * false while it is 0.
   */
  long lastCellRequestTime                               = 0L;
  /**
   * Set from elapsedRealtime whenever scan results arrive or a scan starts; while 0 no periodic
   * rescan happens, and buildRequestBody uses it to report the age of the scan list.
   */
  long lastWifiScanTime                                  = 0L;
  private ConfigUtil sessionUtil                         = ConfigUtil.getInstance();
  /**
   * Counts getLocation calls; the value 1 selects first-call behaviour (airplane check, waiting
   * for scans, start setup), and values above 1 enable the location cache, the remote service bind
   * and the memory cache.
   */
  int locateCount                                        = 0;
  /**
   * The all-zero value means no MAC has been read yet; buildLocationKey repeats the lookup while
   * this value is held.
   */
  private String macAddress                              = "00:00:00:00:00:00";
  LocationCache locationCache                            = null;
  private StringBuilder scratchBuilder                   = new StringBuilder();
  boolean screenOn                                       = true;
  private long startTime                                 = 0L;
  /**
   * Written by ServiceStatusListener; getLocation calls the remote service only when this is 0,
   * and stop sets it back to -1.
   */
  int serviceState                                       = -1;
  boolean serviceBound                                   = false;
  private CacheManager cacheManager                      = null;
  ServiceStatusListener serviceStatusListener            = new ServiceStatusListener();
  /**
   * Set on each successful key build in getLocation and passed to the cache manager by start.
   */
  public String cellKey                                  = null;
  public StringBuilder wifiKey                           = null;
  CellLocation lastCellLocation                          = null;
  boolean cacheLoaded                                    = false;
  RemoteLocationService remoteService;
  TimerTask scanTask;
  Timer scanTimer;
  CellRecorder cellRecorder;
  int retryCount                                         = 0;
  
  final class ServiceStatusListener
    implements RemoteLocationService.ServiceCallback
  {
    ServiceStatusListener() {}
    
    @Override
    public final void onServiceStateChanged(int state)
    {
      // Reached through the callback installed on RemoteLocationService in start, and with -1 from
      // stop when the service is released.
      serviceState = state;
    }
  }
  
  private final class WifiReceiver extends BroadcastReceiver
  {
    CellWifiLocator owner;
    
    private WifiReceiver(CellWifiLocator locator)
    {
      owner = locator;
    }
    
    @Override
    public final void onReceive(Context receiverContext, Intent intent)
    {
      if (intent == null) {
        return;
      }
      try
      {
        String action = intent.getAction();
        // A null action throws here and is caught by the outer handler, so such a broadcast is
        // ignored.
        if (action.equals("android.net.wifi.SCAN_RESULTS"))
        {
          if (wifiManager != null)
          {
            // Locks the outer locator, the same monitor as the synchronized getLocation; because
            // getLocation waits on that monitor during its first call, these results can land
            // between its 500 ms waits.
            synchronized (CellWifiLocator.this)
            {
            wifiResults = wifiManager.getScanResults();
            lastWifiScanTime = SystemClock.elapsedRealtime();
            // getScanResults may return null; an empty list keeps the later size() calls valid.
            if (wifiResults == null) {
              wifiResults = new ArrayList<ScanResult>();
            }
            }
          }
        }
        else if (action.equals("android.net.wifi.WIFI_STATE_CHANGED"))
        {
          if (wifiManager != null)
          {
            // Defaults to 4 so that a SecurityException from getWifiState is handled like the
            // unknown state and clears the Wi-Fi data.
            int wifiState = 4;
            try
            {
              wifiState = wifiManager.getWifiState();
            }
            catch (SecurityException securityException) {}
            synchronized (CellWifiLocator.this)
            {
            // WifiManager states 0 (disabling), 1 (disabled) and 4 (unknown) clear the scan list
            // and connection info; 2 (enabling) and 3 (enabled) keep them.
            switch (wifiState)
            {
            default: 
              break;
            case 0: 
              CellWifiLocator.this.clearWifiState();
              break;
            case 3: 
              break;
            case 2: 
              break;
            case 1: 
              CellWifiLocator.this.clearWifiState();
              break;
            case 4: 
              CellWifiLocator.this.clearWifiState();
            }
            }
          }
        }
        else if (action.equals("android.intent.action.SCREEN_ON"))
        {
          try
          {
            // Asks the platform for a fresh cell location; any failure is ignored so the Wi-Fi
            // scan request still runs.
            CellLocation.requestLocationUpdate();
          }
          catch (Throwable throwable) {}
          CellWifiLocator.this.requestWifiScan();
          if (owner != null) {
            owner.screenOn = true;
          }
          // Screen on restores the shorter refresh intervals, a Wi-Fi rescan after 10 s and a cell
          // update after 30 s, as checked by shouldRescanWifi and shouldRequestCellUpdate.
          LocationConfig.wifiInterval = 10000L;
          LocationConfig.cellInterval = 30000L;
        }
        else if (action.equals("android.intent.action.SCREEN_OFF"))
        {
          // Intervals are relaxed to 20 s and 60 s only once at least five fixes have been
          // requested, so early locates keep the faster refresh even with the screen off.
          if (locateCount >= 5)
          {
            LocationConfig.wifiInterval = 20000L;
            LocationConfig.cellInterval = 60000L;
          }
          if (owner != null)
          {
            owner.screenOn = false;
            try
            {
              if (locationCache != null)
              {
                // Closing the cache and clearing cacheLoaded makes the next getLocation with the
                // screen on reload it.
                CellWifiLocator.this.locationCache.close();
                cacheLoaded = false;
              }
            }
            catch (Throwable throwable)
            {
              throwable.printStackTrace();
            }
          }
        }
        else if (action.equals("android.intent.action.AIRPLANE_MODE"))
        {
          // Re-queries the current mode through SystemUtil instead of reading the intent extras.
          CellWifiLocator.this.airplaneMode = SystemUtil.isAirplaneModeOn(receiverContext);
        }
        else if (action.equals("android.net.conn.CONNECTIVITY_CHANGE"))
        {
          // Only the side effect matters here: getCellCount may refresh the location cache and
          // start the periodic scan timer.
          CellWifiLocator.this.getCellCount();
        }
      }
      catch (Throwable throwable)
      {
        throwable.printStackTrace();
      }
    }
  }
  
  private LocationResult parseResponse(byte[] requestData)
    throws Exception
  {
    LocationResult result = null;
    if (context == null) {
      return null;
    }
    new LocationParser();
    SystemClock.elapsedRealtime();
    // The request bytes, context and config go to ConfigUtil.decode, and the returned string is
    // what the rest of the method parses.
    String response = ConfigUtil.decode(requestData, context, config);
    SystemClock.elapsedRealtime();
    try
    {
      // Exceptions of type a_2 from this check are rethrown to the caller; any other exception is
      // ignored and parsing continues.
      com.amap.api.location.core.e.a(response);
    }
    catch (com.amap.api.location.core.a_2 locationException)
    {
      throw locationException;
    }
    catch (Exception exception) {}
    result = LocationParser.parse(response);
    // A result rejected by SystemUtil.isValid becomes an a_2 exception, which getLocation absorbs
    // only when it holds an expired cached fix younger than a day.
    if (!SystemUtil.isValid(result)) {
      throw new com.amap.api.location.core.a_2("服务器异常");
    }
    return result;
  }
  
  private CellInfo buildNeighborCell(NeighboringCellInfo neighborInfo)
  {
    // Returns null below SDK 5, so neighbours are skipped on those versions; collectGsmCells drops
    // null results.
    if (SystemUtil.getSdkVersion() < 5) {
      return null;
    }
    try
    {
      CellInfo cellInfo = new CellInfo();
      // MCC and MNC come from the same SystemUtil.getMccMnc call used for the serving cell, so
      // every neighbour carries the same pair.
      String[] mccMnc = SystemUtil.getMccMnc(telManager);
      cellInfo.mcc = mccMnc[0];
      cellInfo.mnc = mccMnc[1];
      cellInfo.lac = neighborInfo.getLac();
      cellInfo.cid = neighborInfo.getCid();
      // ASU to dBm
      cellInfo.signal = (neighborInfo.getRssi() * 2 - 113);
      return cellInfo;
    }
    catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return null;
  }
  
  static String buildSearchJson(int dValue, int uValue)
    throws Exception
  {
    // The object holds e set to 1 and d and u set to the two arguments.
    JSONObject json = new JSONObject();
    json.put("e", 1);
    json.put("d", dValue);
    json.put("u", uValue);
    // Serialization goes through the instrumentation helper's toString, because json is a
    // JSONObject at this point.
    return !(json instanceof JSONObject) ? json.toString() : NBSJSONObjectInstrumentation.toString(json);
  }

  /**
   * Rebuilds cellInfos from a GSM cell location: the serving cell first, then each valid neighbour
   * reported by the telephony manager.
   */
  private void collectGsmCells(CellLocation cellLocation)
  {
    if ((cellInfos == null) || (cellLocation == null)) {
      return;
    }
    boolean valid = false;
    if (telManager == null) {
      return;
    }
    // The list is cleared before validation, so an invalid serving cell leaves no stale cells
    // behind and the type drops to 9.
    cellInfos.clear();
    GsmCellLocation gsmLocation = (GsmCellLocation)cellLocation;
    // A valid serving cell needs lac in 1 to 65535 and cid other than 0, -1 and 65535 and below
    // 268435455; for example lac 4660 with cid 65535 is rejected.
    if (gsmLocation.getLac() != -1) {
      if ((gsmLocation.getCid() != -1) && (gsmLocation.getCid() != 65535) && (gsmLocation.getCid() < 268435455)) {
        valid = (gsmLocation.getLac() != 0) && (gsmLocation.getLac() <= 65535) && (gsmLocation.getCid() != 0);
      }
    }
    if (!valid) {
      locationType = 9;
      (new Object[1])[0] = "case 2,gsm illegal";
      return;
    }
    locationType = 1;
    List<CellInfo> cells = cellInfos;
    GsmCellLocation servingLocation = (GsmCellLocation)cellLocation;
    CellInfo servingCell = new CellInfo();
    String[] mccMnc = SystemUtil.getMccMnc(telManager);
    servingCell.mcc = mccMnc[0];
    servingCell.mnc = mccMnc[1];
    servingCell.lac = servingLocation.getLac();
    servingCell.cid = servingLocation.getCid();
    // Uses the latest value pushed by updateSignalStrength, or -113 if none has arrived.
    servingCell.signal = signalStrength;
    cells.add(servingCell);
    List<NeighboringCellInfo> neighbors = null;
    if (telManager != null) {
      neighbors = telManager.getNeighboringCellInfo();
    }
    if (neighbors != null)
    {
      for (NeighboringCellInfo neighborInfo : neighbors)
      {
        boolean neighborValid = false;
        // Neighbours pass the same limits as the serving cell: lac -1, 0 or above 65535, and cid
        // 0, 65535 or at least 268435455 are dropped.
        if (neighborInfo.getCid() != -1) {
          if (neighborInfo.getLac() == -1) {
            neighborValid = false;
          } else if (neighborInfo.getLac() == 0) {
            neighborValid = false;
          } else if (neighborInfo.getLac() > 65535) {
            neighborValid = false;
          } else if (neighborInfo.getCid() == -1) {
            neighborValid = false;
          } else if (neighborInfo.getCid() == 0) {
            neighborValid = false;
          } else if (neighborInfo.getCid() == 65535) {
            neighborValid = false;
          } else if (neighborInfo.getCid() >= 268435455) {
            neighborValid = false;
          } else {
            neighborValid = true;
          }
        }
        if (neighborValid)
        {
          CellInfo neighborCell = buildNeighborCell(neighborInfo);
          if (neighborCell != null) {
            cellInfos.add(neighborCell);
          }
        }
      }
    }
  }
  
  // Called by the phone state listener when the signal strength changes.
  static void updateSignalStrength(CellWifiLocator locator, int strength)
  {
    // A reading of -113 only resets the stored strength and leaves the serving cell untouched; any
    // other reading is also copied into cellInfos index 0 when GSM or CDMA cells are present.
    if (strength == -113)
    {
      locator.signalStrength = -113;
      return;
    }
    locator.signalStrength = strength;
    switch (locator.locationType)
    {
    case 1: 
    case 2: 
      if (locator.cellInfos.size() > 0) {
        locator.cellInfos.get(0).signal = locator.signalStrength;
      }
      break;
    default: 
      break;
    }
  }
  
  /**
   * Keeps at most 30 scan results sorted by descending level, rewriting the given list in place;
   * when more than 20 results exist, only those passing isStrongSignal are kept.
   */
  private synchronized void filterWifiResults(List<ScanResult> results)
  {
    if ((results == null) || (results.size() <= 0)) {
      return;
    }
    Map<Integer, ScanResult> resultMap = new HashMap<Integer, ScanResult>();
    for (int i = 0; i < results.size(); i++)
    {
      ScanResult scanResult = results.get(i);
      if ((results.size() <= 20) || (isStrongSignal(scanResult.level)))
      {
        if (scanResult.SSID == null) {
          // A null SSID becomes the text null and asterisks become dots, which changes the
          // ScanResult objects themselves.
          scanResult.SSID = "null";
        } else {
          scanResult.SSID = scanResult.SSID.replace("*", ".");
        }
        // The key level * 30 + i orders first by level and then by position: level -50 at index 3
        // gives -1497 and level -60 at index 0 gives -1800, so the -50 entry comes first in the
        // reversed TreeMap.
        resultMap.put(Integer.valueOf(scanResult.level * 30 + i), scanResult);
      }
    }
    TreeMap<Integer, ScanResult> sortedMap = new TreeMap<Integer, ScanResult>(Collections.reverseOrder());
    sortedMap.putAll(resultMap);
    // The caller's list is cleared and refilled, so wifiResults keeps its identity instead of
    // being replaced.
    results.clear();
    for (Map.Entry<Integer, ScanResult> entry : sortedMap.entrySet())
    {
      results.add(entry.getValue());
      // The check runs after each add, so the loop stops as soon as 30 entries are present.
      if (results.size() > 29) {
        break;
      }
    }
    resultMap.clear();
    sortedMap.clear();
  }
  
  private static boolean isStrongSignal(int level)
  {
    // calculateSignalLevel maps the dBm value onto buckets 0 to 19, and anything above the lowest
    // bucket counts as strong; if it throws ArithmeticException, the default of 20 makes the
    // result true.
    int signalLevel = 20;
    try
    {
      signalLevel = WifiManager.calculateSignalLevel(level, 20);
    }
    catch (ArithmeticException arithmeticException) {}
    return signalLevel > 0;
  }
  
  private static boolean isValidScanResult(ScanResult scanResult)
  {
    // Rejects null results, empty BSSIDs and the all-zero BSSID; an exception while checking
    // counts as valid.
    try
    {
      if (scanResult == null) {
        return false;
      }
      if (TextUtils.isEmpty(scanResult.BSSID)) {
        return false;
      }
      if (scanResult.BSSID.equals("00:00:00:00:00:00")) {
        return false;
      }
    }
    catch (Exception exception)
    {
      return true;
    }
    return true;
  }
  
  private static boolean isConnectedWifi(WifiInfo wifiInfo)
  {
    // A Wi-Fi connection counts only with a non-null BSSID other than all zeros and a non-empty
    // SSID.
    return (wifiInfo != null) && (wifiInfo.getBSSID() != null) && (wifiInfo.getSSID() != null) && (!wifiInfo.getBSSID().equals("00:00:00:00:00:00")) && (!TextUtils.isEmpty(wifiInfo.getSSID()));
  }
  
  private static CellLocation findCellLocation(List<?> cellInfoList)
  {
    // Converts the list from getAllCellInfo into a CellLocation through reflection; the first
    // entry of a recognised type that yields a cell identity decides the result.
    if ((cellInfoList == null) || (cellInfoList.isEmpty())) {
      return null;
    }
    ClassLoader classLoader = ClassLoader.getSystemClassLoader();
    GsmCellLocation gsmLocation = null;
    CdmaCellLocation cdmaLocation = null;
    int cellType = 0;
    for (int i = 0; i < cellInfoList.size(); i++)
    {
      Object cellInfo = cellInfoList.get(i);
      if (cellInfo == null) {
        continue;
      }
      Class<?> gsmClass;
      Class<?> wcdmaClass;
      Class<?> lteClass;
      Class<?> cdmaClass;
      try
      {
        // Classes are loaded by name through the system class loader, and if any of the four
        // cannot be loaded the entry is skipped.
        gsmClass = classLoader.loadClass("android.telephony.CellInfoGsm");
        wcdmaClass = classLoader.loadClass("android.telephony.CellInfoWcdma");
        lteClass = classLoader.loadClass("android.telephony.CellInfoLte");
        cdmaClass = classLoader.loadClass("android.telephony.CellInfoCdma");
        if (gsmClass.isInstance(cellInfo)) {
          cellType = 1;
        } else if (wcdmaClass.isInstance(cellInfo)) {
          cellType = 2;
        } else if (lteClass.isInstance(cellInfo)) {
          cellType = 3;
        } else if (cdmaClass.isInstance(cellInfo)) {
          cellType = 4;
        } else {
          cellType = 0;
        }
      }
      catch (Exception exception)
      {
        continue;
      }
      if (cellType <= 0) {
        continue;
      }
      try
      {
        Object typedInfo = null;
        if (cellType == 1) {
          typedInfo = gsmClass.cast(cellInfo);
        } else if (cellType == 2) {
          typedInfo = wcdmaClass.cast(cellInfo);
        } else if (cellType == 3) {
          typedInfo = lteClass.cast(cellInfo);
        } else if (cellType == 4) {
          typedInfo = cdmaClass.cast(cellInfo);
        }
        Object identity = ReflectUtil.invoke(typedInfo, "getCellIdentity");
        if (identity != null)
        {
          if (cellType == 4)
          {
            // A CDMA identity becomes a CdmaCellLocation, with the base station coordinates passed
            // in the order setCellLocationData expects.
            cdmaLocation = new CdmaCellLocation();
            int systemId = ReflectUtil.invokeInt(identity, "getSystemId");
            int networkId = ReflectUtil.invokeInt(identity, "getNetworkId");
            int baseStationId = ReflectUtil.invokeInt(identity, "getBasestationId");
            int longitude = ReflectUtil.invokeInt(identity, "getLongitude");
            cdmaLocation.setCellLocationData(baseStationId, ReflectUtil.invokeInt(identity, "getLatitude"), longitude, systemId, networkId);
            break;
          }
          if (cellType == 3)
          {
            // LTE has no LAC or CID, so its tracking area code and cell identity are stored in a
            // GsmCellLocation in their place; GSM and WCDMA continue below with lac and cid.
            int tac = ReflectUtil.invokeInt(identity, "getTac");
            int ci = ReflectUtil.invokeInt(identity, "getCi");
            gsmLocation = new GsmCellLocation();
            gsmLocation.setLacAndCid(tac, ci);
            break;
          }
          int lac = ReflectUtil.invokeInt(identity, "getLac");
          int cid = ReflectUtil.invokeInt(identity, "getCid");
          gsmLocation = new GsmCellLocation();
          gsmLocation.setLacAndCid(lac, cid);
          break;
        }
      }
      catch (Exception exception) {}
    }
    // cellType still holds the type of the last entry examined, so a CDMA match returns the CDMA
    // location and every other case the GSM one, which may be null.
    if (cellType == 4) {
      return cdmaLocation;
    }
    return gsmLocation;
  }
  
  private boolean isCellLocationValid(CellLocation cellLocation)
  {
    // Any cell type other than 1 or 2 counts as valid; GSM uses the limits of collectGsmCells, and
    // CDMA needs a positive system id and non-negative network and base station ids.
    boolean valid = false;
    if (cellLocation == null) {
      return valid;
    }
    switch (SystemUtil.getCellType(cellLocation, context))
    {
    default: 
      break;
    case 1: 
      GsmCellLocation gsmLocation = (GsmCellLocation)cellLocation;
      if ((gsmLocation.getLac() == -1) || (gsmLocation.getLac() == 0) || (gsmLocation.getLac() > 65535)) {
        return false;
      }
      if ((gsmLocation.getCid() == -1) || (gsmLocation.getCid() == 0) || (gsmLocation.getCid() == 65535)) {
        return false;
      }
      if (gsmLocation.getCid() >= 268435455) {
        return false;
      }
      break;
    case 2: 
      try
      {
        // A reflection failure on these getters is swallowed and the location still counts as
        // valid.
        if ((ReflectUtil.invokeInt(cellLocation, "getSystemId") <= 0) || (ReflectUtil.invokeInt(cellLocation, "getNetworkId") < 0) || (ReflectUtil.invokeInt(cellLocation, "getBaseStationId") < 0)) {
          return false;
        }
      }
      catch (Exception exception) {}
      break;
    }
    valid = true;
    return valid;
  }
  
  private StringBuilder buildLocationKey()
  {
    // Builds the secondary cache key from neighbour cells and Wi-Fi entries joined by #, and drops
    // the leading separator at the end.
    resetCellTypeIfEmpty();
    StringBuilder keyBuilder = new StringBuilder(700);
    CellInfo cellInfo;
    switch (locationType)
    {
    default: 
      break;
    case 1: 
      // Index 0, the serving cell, already appears in the key built in getLocation, so only
      // neighbours are appended here; mnc 1, lac 4660 and cid 1234 give #1|4660|1234.
      for (int j = 0; j < cellInfos.size(); j++) {
        if (j != 0)
        {
          cellInfo = cellInfos.get(j);
          keyBuilder.append("#").append(cellInfo.mnc);
          keyBuilder.append("|").append(cellInfo.lac);
          keyBuilder.append("|").append(cellInfo.cid);
        }
      }
      break;
    }
    // The MAC is read once and cached in macAddress; a null from getMacAddress is stored as the
    // all-zero value, so the lookup is retried on the next call.
    if ((macAddress == null) || (macAddress.equals("00:00:00:00:00:00")))
    {
      if (connectionInfo == null)
      {
        if (wifiManager != null)
        {
          connectionInfo = wifiManager.getConnectionInfo();
          if (connectionInfo != null)
          {
            macAddress = connectionInfo.getMacAddress();
            if (macAddress == null) {
              macAddress = "00:00:00:00:00:00";
            }
            connectionInfo = null;
          }
        }
      }
      else
      {
        macAddress = connectionInfo.getMacAddress();
        if (macAddress == null) {
          macAddress = "00:00:00:00:00:00";
        }
      }
    }
    if (isWifiAvailable())
    {
      String connectedBssid = "";
      // Scan entries whose BSSID matches the connected network are tagged access and all others
      // nb; with connected aa and a scan of aa and bb this appends #aa,access#bb,nb.
      if (isConnectedWifi(connectionInfo)) {
        connectedBssid = connectionInfo.getBSSID();
      }
      boolean foundConnected = false;
      for (int m = 0; m < wifiResults.size(); m++)
      {
        ScanResult scanResult = wifiResults.get(m);
        if (isValidScanResult(scanResult))
        {
          String bssid = scanResult.BSSID;
          String tag;
          if (connectedBssid.equals(bssid))
          {
            foundConnected = true;
            tag = "access";
          }
          else
          {
            tag = "nb";
          }
          keyBuilder.append(String.format("#%s,%s", new Object[] { bssid, tag }));
        }
      }
      // A connected network missing from the scan list is still appended as an access entry.
      if ((!foundConnected) && (connectedBssid.length() > 0))
      {
        keyBuilder.append("#").append(connectedBssid);
        keyBuilder.append(",").append("access");
      }
    }
    else
    {
      clearWifiState();
    }
    // Removes the leading #, so the example above becomes aa,access#bb,nb.
    if (keyBuilder.length() > 0) {
      keyBuilder.deleteCharAt(0);
    }
    return keyBuilder;
  }

  private synchronized byte[] buildRequestBody()
  {
    // Assembles every request field from the current cell and Wi-Fi state and returns the bytes
    // produced by RequestBuilder.build.
    RequestBuilder requestBuilder = new RequestBuilder();
    LocationConfig.extra = "";
    String operatorInfo = "";
    String locType = "";
    String version = LocationCache.get("version");
    StringBuilder neighbourBuilder = new StringBuilder();
    StringBuilder wifiListBuilder = new StringBuilder();
    StringBuilder connectedBuilder = new StringBuilder();
    // The radio type is 1 only for CDMA cell data and 0 otherwise.
    String radioType = locationType == 2 ? "1" : "0";
    
    if (telManager != null)
    {
      try
      {
        // IMEI and IMSI are fetched once and kept in LocationConfig; a null lookup stores
        // 888888888888888, and that value triggers another lookup on the next request.
        if ((LocationConfig.imei == null) || ("888888888888888".equals(LocationConfig.imei)))
        {
          LocationConfig.imei = com.amap.api.location.core.d.c();
          if (LocationConfig.imei == null) {
            LocationConfig.imei = "888888888888888";
          }
        }
      }
      catch (SecurityException securityException) {}
      try
      {
        if ((LocationConfig.imsi == null) || ("888888888888888".equals(LocationConfig.imsi)))
        {
          LocationConfig.imsi = com.amap.api.location.core.d.d();
          if (LocationConfig.imsi == null) {
            LocationConfig.imsi = "888888888888888";
          }
        }
      }
      catch (SecurityException securityException) {}
    }
    NetworkInfo networkInfo = null;
    try
    {
      networkInfo = connManager.getActiveNetworkInfo();
    }
    catch (SecurityException securityException) {}
    // With an active network, locType is 2 when Wi-Fi is available and connected and 1 otherwise;
    // without one, locType stays empty and connectionInfo is dropped.
    if (ConfigUtil.getNetworkType(networkInfo) != -1)
    {
      operatorInfo = ConfigUtil.getOperatorInfo(telManager);
      if ((isWifiAvailable()) && (isConnectedWifi(connectionInfo)))
      {
        locType = "2";
      }
      else
      {
        locType = "1";
        if (!isWifiAvailable()) {
          clearWifiState();
        }
      }
    }
    else
    {
      connectionInfo = null;
    }
    String[] authInfo = ConfigUtil.getAuthInfo(config);
    // Index 1 of the auth info is sent as the auth code, while getLocation checks index 0.
    String authCode = authInfo[1];

    requestBuilder.radioType = radioType;
    requestBuilder.networkMode = "0";
    requestBuilder.gpsStatus = "0";
    requestBuilder.altitude = "0";
    requestBuilder.extraFlag = "0";
    requestBuilder.key = LocationConfig.key;
    requestBuilder.sign = LocationConfig.sign;
    requestBuilder.authCode = authCode;
    requestBuilder.imei = LocationConfig.imei;
    requestBuilder.extra = LocationConfig.extra;
    requestBuilder.imsi = LocationConfig.imsi;
    requestBuilder.mac = macAddress;
    requestBuilder.operator = operatorInfo;
    requestBuilder.locType = locType;
    requestBuilder.product = com.amap.api.location.core.d.g();
    requestBuilder.platform = ("android" + com.amap.api.location.core.d.f());
    requestBuilder.resolution = (com.amap.api.location.core.d.h() + "," + com.amap.api.location.core.d.i());
    requestBuilder.sdkVersion = "1.4.0";
    requestBuilder.version = version;
    
    try
    {
      if ((wifiResults != null) && (wifiResults.size() > 0))
      {
        // Reports how many milliseconds old the scan list is; the field is left unset when the
        // list is empty.
        long elapsed = SystemClock.elapsedRealtime() - lastWifiScanTime;
        requestBuilder.elapsedTime = ("" + elapsed);
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    
    String cellString = "";
    if (cellInfos.size() > 0)
    {
      StringBuilder cellBuilder = new StringBuilder();
      CellInfo servingCell;
      // GSM sends the serving cell as tagged mcc, mnc, lac, cellid and signal plus neighbours as
      // lac,cid,signal joined by *, such as 4660,1234,-93*4661,1235,-85; CDMA sends mcc, sid, nid,
      // bid and signal, with coordinates only when both are positive.
      switch (locationType)
      {
      case 1: 
        servingCell = cellInfos.get(0);
        cellBuilder.delete(0, cellBuilder.length());
        cellBuilder.append("<mcc>").append(servingCell.mcc).append("</mcc>");
        cellBuilder.append("<mnc>").append(servingCell.mnc).append("</mnc>");
        cellBuilder.append("<lac>").append(servingCell.lac).append("</lac>");
        cellBuilder.append("<cellid>").append(servingCell.cid);
        cellBuilder.append("</cellid>");
        cellBuilder.append("<signal>").append(servingCell.signal);
        cellBuilder.append("</signal>");
        cellString = cellBuilder.toString();
        for (int i = 0; i < cellInfos.size(); i++) {
          if (i != 0)
          {
            CellInfo neighbourCell = cellInfos.get(i);
            neighbourBuilder.append(neighbourCell.lac).append(",");
            neighbourBuilder.append(neighbourCell.cid).append(",");
            neighbourBuilder.append(neighbourCell.signal);
            if (i != cellInfos.size() - 1) {
              neighbourBuilder.append("*");
            }
          }
        }
        break;
      case 2: 
        servingCell = cellInfos.get(0);
        cellBuilder.delete(0, cellBuilder.length());
        cellBuilder.append("<mcc>").append(servingCell.mcc).append("</mcc>");
        cellBuilder.append("<sid>").append(servingCell.sid).append("</sid>");
        cellBuilder.append("<nid>").append(servingCell.nid).append("</nid>");
        cellBuilder.append("<bid>").append(servingCell.bid).append("</bid>");
        if ((servingCell.longitude > 0) && (servingCell.latitude > 0))
        {
          cellBuilder.append("<lon>").append(servingCell.longitude).append("</lon>");
          cellBuilder.append("<lat>").append(servingCell.latitude).append("</lat>");
        }
        cellBuilder.append("<signal>").append(servingCell.signal).append("</signal>");
        cellString = cellBuilder.toString();
        break;
      default: 
        cellString = "";
        break;
      }
      cellBuilder.delete(0, cellBuilder.length());
    }
    if (isWifiAvailable())
    {
      if (isConnectedWifi(connectionInfo))
      {
        // The connected entry reads bssid,rssi,ssid, with asterisks in the SSID turned into dots.
        connectedBuilder.append(connectionInfo.getBSSID()).append(",");
        connectedBuilder.append(connectionInfo.getRssi()).append(",");
        String ssid = connectionInfo.getSSID();
        String cleanSsid = ssid.replace("*", ".");
        connectedBuilder.append(cleanSsid);
      }
      for (int j = 0; j < wifiResults.size(); j++)
      {
        ScanResult scanResult = wifiResults.get(j);
        if (isValidScanResult(scanResult)) {
          // Each scan entry is bssid,level,index followed by *, where index is the position in the
          // list after filterWifiResults sorted it.
          wifiListBuilder.append(scanResult.BSSID).append(",").append(scanResult.level).append(",").append(j).append("*");
        }
      }
    }
    else
    {
      clearWifiState();
    }
    // Removes the trailing *, so aa,-50,0*bb,-60,1* becomes aa,-50,0*bb,-60,1.
    if (wifiListBuilder.length() > 0) {
      wifiListBuilder.deleteCharAt(wifiListBuilder.length() - 1);
    }
    // With no usable scan entries, the connected network alone serves as the Wi-Fi list.
    if (wifiListBuilder.length() == 0) {
      wifiListBuilder = connectedBuilder;
    }
    requestBuilder.cellString = cellString;
    requestBuilder.cellNeighbours = neighbourBuilder.toString();
    requestBuilder.wifiConnected = connectedBuilder.toString();
    requestBuilder.wifiList = wifiListBuilder.toString();
    requestBuilder.locationType = String.valueOf(locationType);
    // The builders are emptied only after their text was copied into requestBuilder, so clearing
    // wifiListBuilder while it refers to connectedBuilder does not change the request.
    neighbourBuilder.delete(0, neighbourBuilder.length());
    wifiListBuilder.delete(0, wifiListBuilder.length());
    connectedBuilder.delete(0, connectedBuilder.length());
    return requestBuilder.build();
  }
  
  private synchronized byte[] buildRequestData()
  {
    // Starts a cell update or Wi-Fi scan when the interval has passed; the body is then built at
    // once from the data already held, so new scan results only reach later calls.
    if (shouldRequestCellUpdate())
    {
      try
      {
        CellLocation.requestLocationUpdate();
      }
      catch (Throwable throwable) {}
      lastCellRequestTime = SystemClock.elapsedRealtime();
    }
    if (shouldRescanWifi()) {
      requestWifiScan();
    }
    return buildRequestBody();
  }
  
  private boolean shouldRequestCellUpdate()
  {
    // False in airplane mode and before start records the first request time; otherwise true once
    // LocationConfig.cellInterval milliseconds have passed.
    return (!airplaneMode) && (lastCellRequestTime != 0L) && (SystemClock.elapsedRealtime() - lastCellRequestTime >= LocationConfig.cellInterval);
  }
  
  private boolean shouldRescanWifi()
  {
    // True when Wi-Fi is usable, a scan time has been recorded and LocationConfig.wifiInterval has
    // passed, for example 12 s after the last scan with the 10 s screen-on interval.
    return (isWifiAvailable()) && (lastWifiScanTime != 0L) && (SystemClock.elapsedRealtime() - lastWifiScanTime >= LocationConfig.wifiInterval);
  }
  
  private boolean isActiveScanRunning()
  {
    // Calls startScanActive on the WifiManager by reflection and reports whether it returned true;
    // a missing method or any failure gives false.
    boolean started = false;
    try
    {
      String result = String.valueOf(ReflectUtil.invoke(wifiManager, "startScanActive"));
      started = result.equals("true");
    }
    catch (Exception exception) {}
    return started;
  }
  
  private void fireEnterFences()
  {
    // Sends an intent for each unexpired enter fence whose centre lies closer to lastLocation than
    // its radius, on every call rather than only on entry.
    if ((lastLocation == null) || (enterFences.size() <= 0)) {
      return;
    }
    Iterator<Map.Entry<PendingIntent, List<GeoFence>>> entryIterator = enterFences.entrySet().iterator();
    while ((entryIterator != null) && (entryIterator.hasNext()))
    {
      Map.Entry<PendingIntent, List<GeoFence>> entry = entryIterator.next();
      PendingIntent pendingIntent = entry.getKey();
      List<GeoFence> fences = entry.getValue();
      // One Intent and Bundle are shared by all fences of a PendingIntent, so each send carries
      // the current fence's values under the same keys.
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Iterator<GeoFence> fenceIterator = fences.iterator();
      while (fenceIterator.hasNext())
      {
        GeoFence fence = fenceIterator.next();
        // An expireTime of -1 never expires; other values are compared with elapsedRealtime, so
        // they count milliseconds since boot.
        if ((fence.expireTime == -1L) || (fence.expireTime >= SystemClock.elapsedRealtime()))
        {
          double[] coordinates = { fence.latitude, fence.longitude, lastLocation.latitude, lastLocation.longitude };
          float distance = SystemUtil.getDistance(coordinates);
          // Only strictly inside counts, so a distance equal to the radius sends nothing.
          if (!(distance >= fence.radius))
          {
            bundle.putFloat("distance", distance);
            bundle.putString("fence", fence.getName());
            intent.putExtras(bundle);
            try
            {
              pendingIntent.send(context, 0, intent);
            }
            catch (Throwable throwable)
            {
              throwable.printStackTrace();
            }
          }
        }
      }
    }
  }
  
  private void fireExitFences()
  {
    // Sends an intent only when a fence's status changes, 0 meaning outside and 1 inside; with
    // radius 100 and status 1, a distance of 150 sets status 0 and sends, and a second call at 150
    // sends nothing.
    if ((lastLocation == null) || (exitFences.size() <= 0)) {
      return;
    }
    Iterator<Map.Entry<PendingIntent, List<GeoFence>>> entryIterator = exitFences.entrySet().iterator();
    while ((entryIterator != null) && (entryIterator.hasNext()))
    {
      Map.Entry<PendingIntent, List<GeoFence>> entry = entryIterator.next();
      PendingIntent pendingIntent = entry.getKey();
      List<GeoFence> fences = entry.getValue();
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Iterator<GeoFence> fenceIterator = fences.iterator();
      while (fenceIterator.hasNext())
      {
        GeoFence fence = fenceIterator.next();
        if ((fence.expireTime == -1L) || (fence.expireTime >= SystemClock.elapsedRealtime()))
        {
          double[] coordinates = { fence.latitude, fence.longitude, lastLocation.latitude, lastLocation.longitude };
          float distance = SystemUtil.getDistance(coordinates);
          if (distance >= fence.radius)
          {
            if (fence.status == 0) {
              continue;
            }
            fence.status = 0;
          }
          if (distance < fence.radius)
          {
            if (fence.status == 1) {
              continue;
            }
            fence.status = 1;
          }
          // The status extra lets the receiver tell an exit (0) from an entry (1).
          bundle.putFloat("distance", distance);
          bundle.putString("fence", fence.getName());
          bundle.putInt("status", fence.status);
          intent.putExtras(bundle);
          try
          {
            pendingIntent.send(context, 0, intent);
          }
          catch (Throwable throwable)
          {
            throwable.printStackTrace();
          }
        }
      }
    }
  }
  
  private boolean isWifiAvailable()
  {
    // Wi-Fi counts as available when it is enabled, or, above SDK 17, when isScanAlwaysAvailable,
    // called by reflection, returns true, so scans can run with the Wi-Fi radio off.
    boolean available = false;
    if (wifiManager != null)
    {
      try
      {
        available = wifiManager.isWifiEnabled();
      }
      catch (Exception exception) {}
      if (!available) {
        if (SystemUtil.getSdkVersion() > 17) {
          try
          {
            available = String.valueOf(ReflectUtil.invoke(wifiManager, "isScanAlwaysAvailable")).equals("true");
          }
          catch (Exception exception) {}
        }
      }
    }
    return available;
  }
  
  private void resetCellTypeIfEmpty()
  {
    // Airplane mode forces type 9 and discards all cells; otherwise a GSM or CDMA type with an
    // empty list falls back to 9, so no cell key is built from nothing.
    if (airplaneMode)
    {
      locationType = 9;
      cellInfos.clear();
    }
    else
    {
      switch (locationType)
      {
      case 1: 
        if (cellInfos.size() == 0) {
          locationType = 9;
        }
        break;
      case 2: 
        if (cellInfos.size() == 0) {
          locationType = 9;
        }
        break;
      }
    }
  }
  
  private CellLocation fetchCellLocation()
  {
    // Prefers the getCellLocation result and falls back to getAllCellInfo through findCellLocation
    // only when that result fails isCellLocationValid.
    if (telManager == null) {
      return null;
    }
    CellLocation cellLocation = null;
    try
    {
      cellLocation = telManager.getCellLocation();
    }
    catch (Exception exception) {}
    if (!isCellLocationValid(cellLocation)) {
      try
      {
        cellLocation = findCellLocation((List<?>)ReflectUtil.invoke(telManager, "getAllCellInfo"));
      }
      catch (NoSuchMethodException noSuchMethodException) {}catch (Exception exception) {}
    }
    return cellLocation;
  }
  
  @Override
  public final synchronized LocationResult getLocation()
    throws Exception
  {
    LocationResult cachedResult = null;
    // Context, key, sign and a non-false auth flag at index 0 of the auth info must all be present
    // before any data is collected; each failing check throws an a_2 exception.
    if (context == null)
    {
      throw new com.amap.api.location.core.a_2("无效的参数 - IllegalArgumentException");
    }
    if (TextUtils.isEmpty(LocationConfig.key)) {
      throw new com.amap.api.location.core.a_2("key鉴权失败");
    }
    if (TextUtils.isEmpty(LocationConfig.sign)) {
      throw new com.amap.api.location.core.a_2("key鉴权失败");
    }
    String authResult = ConfigUtil.getAuthInfo(config)[0];
    if ("false".equals(authResult))
    {
      Log.e("AuthLocation", "key鉴权失败");
      throw new com.amap.api.location.core.a_2("key鉴权失败");
    }
    // locateCount rises on every call that passes these checks, including calls that fail later.
    locateCount += 1;
    // From the second call on, the location cache is opened with capacity 256 and loaded once
    // while the screen is on, and the remote service is bound once.
    if (locateCount > 1)
    {
      if (screenOn) {
        try
        {
          if (locationCache == null)
          {
            locationCache = LocationCache.getInstance(context);
            locationCache.setCapacity(256);
          }
          if (!cacheLoaded)
          {
            cacheLoaded = true;
            locationCache.load();
          }
        }
        catch (Throwable throwable)
        {
          throwable.printStackTrace();
        }
      }
      if (!serviceBound) {
        if (com.amap.api.location.core.b_2.b()) {
          try
          {
            if ((!serviceBound) && (com.amap.api.location.core.b_2.b()) && (remoteService != null))
            {
              remoteService.bind();
              serviceBound = true;
            }
          }
          catch (Throwable throwable)
          {
            // A failed bind still sets serviceBound, so binding is tried at most once until stop
            // clears the flag.
            serviceBound = true;
          }
        }
      }
    }
    // The same interval checks as buildRequestData, applied before the keys are built so that a
    // caller idle for a long time triggers a refresh.
    if (shouldRequestCellUpdate())
    {
      try
      {
        CellLocation.requestLocationUpdate();
      }
      catch (Throwable throwable) {}
      lastCellRequestTime = SystemClock.elapsedRealtime();
    }
    if (shouldRescanWifi()) {
      requestWifiScan();
    }
    if (wifiResults == null) {
      wifiResults = new ArrayList<ScanResult>();
    }
    // First call only: reads airplane mode and pulls the current scan results directly, since the
    // receiver may not have delivered any yet.
    if (locateCount == 1)
    {
      airplaneMode = SystemUtil.isAirplaneModeOn(context);
      if ((isWifiAvailable()) && (wifiResults.isEmpty()) && (wifiManager != null)) {
        wifiResults = wifiManager.getScanResults();
        if (wifiResults == null) {
          wifiResults = new ArrayList<ScanResult>();
        }
      }
    }
    // On the first request, wait briefly for scan results to arrive
    if ((locateCount == 1) && (isWifiAvailable()) && (wifiResults.isEmpty()))
    {
      // Polls at most 4 times at 500 ms, so the first call can block for 2 s. The lock is released
      // during each wait, so the receiver can replace wifiResults in the meantime.
      for (int wait = 4; (wait > 0) && (wifiResults.size() == 0); wait--) {
        try
        {
          wait(500L);
        }
        catch (InterruptedException interruptedException)
        {
          // Restores the interrupt flag and stops waiting; the call goes on with whatever results
          // exist.
          Thread.currentThread().interrupt();
          break;
        }
      }
    }
    long previousLocateTime = lastLocateTime;
    long now = System.currentTimeMillis();
    long resultAge = lastLocation != null ? now - lastLocation.time : 0L;
    // Calls within 300 ms of the previous fix reuse it if it is at most 10 s old; a call 200 ms
    // after a fix stamped 4 s ago returns lastLocation without touching cells or Wi-Fi.
    if ((now - previousLocateTime < 300L) && (resultAge <= 10000L) && (lastLocation != null))
    {
      // Refreshing lastLocateTime here lets a burst of rapid calls keep returning the same fix
      // until it is older than 10 s.
      lastLocateTime = System.currentTimeMillis();
      return lastLocation;
    }
    
    try
    {
      // Falls back to lastCellLocation when airplane mode is on or the fresh lookup returns
      // nothing.
      CellLocation cellLocation = lastCellLocation;
      CellLocation freshLocation = null;
      if ((!airplaneMode) && (telManager != null) && (telManager != null)) {
        freshLocation = fetchCellLocation();
      }
      if (freshLocation != null) {
        cellLocation = freshLocation;
      }
      if (cellLocation != null) {
        // Type 1 rebuilds GSM cells through collectGsmCells; type 2 accepts a CDMA cell only with
        // a positive system id and non-negative network and base station ids, storing it as the
        // single entry with type 2.
        switch (SystemUtil.getCellType(cellLocation, context))
        {
        default: 
          break;
        case 1: 
          if (telManager == null) {
            break;
          }
          collectGsmCells(cellLocation);
          break;
        case 2: 
          // Cleared before validation, so a rejected CDMA cell leaves the list empty.
          cellInfos.clear();
          if (SystemUtil.getSdkVersion() < 5) {
            break;
          }
          try
          {
            CdmaCellLocation cdmaLocation = (CdmaCellLocation)cellLocation;
            if (cdmaLocation.getSystemId() <= 0)
            {
              locationType = 9;
              (new Object[1])[0] = "cdma illegal";
              break;
            }
            if (cdmaLocation.getNetworkId() < 0)
            {
              locationType = 9;
              (new Object[1])[0] = "cdma illegal";
              break;
            }
            if (cdmaLocation.getBaseStationId() < 0)
            {
              locationType = 9;
              (new Object[1])[0] = "cdma illegal";
              break;
            }
            locationType = 2;
            String[] mccMnc = SystemUtil.getMccMnc(telManager);
            CellInfo cellInfo = new CellInfo();
            cellInfo.mcc = mccMnc[0];
            cellInfo.mnc = mccMnc[1];
            cellInfo.sid = cdmaLocation.getSystemId();
            cellInfo.nid = cdmaLocation.getNetworkId();
            cellInfo.bid = cdmaLocation.getBaseStationId();
            cellInfo.signal = signalStrength;
            cellInfo.latitude = cdmaLocation.getBaseStationLatitude();
            cellInfo.longitude = cdmaLocation.getBaseStationLongitude();
            cellInfos.add(cellInfo);
          }
          catch (Throwable throwable)
          {
            throwable.printStackTrace();
          }
          break;
        }
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    
    // Sorting and trimming happen before the keys are built, so the keys and the request both see
    // at most the 30 strongest results.
    filterWifiResults(wifiResults);
    resetCellTypeIfEmpty();
    if (isWifiAvailable()) {
      connectionInfo = wifiManager.getConnectionInfo();
    } else {
      clearWifiState();
    }
    
    String locationKey;
    StringBuilder keyBuilder;
    // The primary key is mcc#mnc#lac#cid#network# plus cellwifi or cell for GSM, for example
    // 1#2#4660#1234#network#cellwifi when scans exist; CDMA uses sid, nid and bid instead of lac
    // and cid.
    switch (locationType)
    {
    case 1: 
      if (cellInfos.size() > 0)
      {
        CellInfo servingCell = cellInfos.get(0);
        keyBuilder = new StringBuilder();
        keyBuilder.append(servingCell.mcc).append("#");
        keyBuilder.append(servingCell.mnc).append("#");
        keyBuilder.append(servingCell.lac).append("#");
        keyBuilder.append(servingCell.cid).append("#");
        keyBuilder.append("network").append("#");
        locationKey = keyBuilder.append(wifiResults.size() > 0 ? "cellwifi" : "cell").toString();
        break;
      }
      locationKey = "";
      break;
    case 2: 
      if (cellInfos.size() > 0)
      {
        CellInfo servingCell = cellInfos.get(0);
        keyBuilder = new StringBuilder();
        keyBuilder.append(servingCell.mcc).append("#");
        keyBuilder.append(servingCell.mnc).append("#");
        keyBuilder.append(servingCell.sid).append("#");
        keyBuilder.append(servingCell.nid).append("#");
        keyBuilder.append(servingCell.bid).append("#");
        keyBuilder.append("network").append("#");
        locationKey = keyBuilder.append(wifiResults.size() > 0 ? "cellwifi" : "cell").toString();
        break;
      }
      locationKey = "";
      break;
    case 9: 
      String prefix = String.format("#%s#", new Object[] { "network" });
      // With Wi-Fi only, no key is formed for an empty scan list, for a single scan without a
      // connection, or for a single scan that is the connected network; a single scan that differs
      // from it gives the bare #network# prefix, and more scans give #network#wifi.
      if ((wifiResults.size() == 1) && (!isConnectedWifi(connectionInfo))) {
        locationKey = null;
      } else if (wifiResults.size() == 0) {
        locationKey = null;
      } else if ((wifiResults.size() == 1) && (isConnectedWifi(connectionInfo)))
      {
        ScanResult scanResult = wifiResults.get(0);
        locationKey = (scanResult != null) && (connectionInfo.getBSSID().equals(scanResult.BSSID)) ? null : prefix;
      }
      else
      {
        locationKey = prefix + "wifi";
      }
      break;
    default: 
      locationKey = "";
    }
    
    if (TextUtils.isEmpty(locationKey))
    {
      // Without a key, the remote service gets one 500 ms grace period to connect; if it answers,
      // its fix is used and fences are evaluated, otherwise an a_2 exception is thrown.
      if (com.amap.api.location.core.b_2.b())
      {
        if (serviceState != 0) {
          SystemClock.sleep(500L);
        }
        if (serviceState == 0)
        {
          // lastLocation is overwritten even when the remote service returns null, and the
          // exception below follows.
          lastLocation = remoteService.requestLocation();
          fireEnterFences();
          fireExitFences();
          if (lastLocation != null) {
            return lastLocation;
          }
        }
      }
      throw new com.amap.api.location.core.a_2("获取基站/WiFi信息为空或失败");
    }
    StringBuilder wifiKeyBuilder = buildLocationKey();
    
    cellKey = locationKey;
    wifiKey = wifiKeyBuilder;
    // The memory cache is read only from the second call on, and any failure while reading it
    // counts as a miss.
    if (locateCount > 1) {
      try
      {
        cachedResult = cacheManager.get(locationKey, wifiKeyBuilder, "mem");
      }
      catch (Throwable throwable) {}
    }
    boolean expired = false;
    if (cachedResult != null)
    {
      long resultTime = cachedResult.time;
      // Cached fixes older than 300000 ms, five minutes, are replaced by a network request.
      expired = System.currentTimeMillis() - resultTime > 300000L;
    }
    if ((cachedResult != null) && (!expired))
    {
      lastLocation = cachedResult;
    }
    else
    {
      try
      {
        cachedResult = parseResponse(buildRequestData());
      }
      catch (com.amap.api.location.core.a_2 locationException)
      {
        // cachedResult still holds the expired cache entry here, so the request failure is hidden
        // only when such an entry exists.
        if (cachedResult == null) {
          throw locationException;
        }
        long resultTime = cachedResult.time;
        // A cached result younger than one day is still used when the request fails
        if (System.currentTimeMillis() - resultTime >= 86400000L) {
          throw locationException;
        }
      }
      lastLocation = cachedResult;
    }
    // The fix is cached under both keys before the location filter runs, so the cache holds the
    // unfiltered result.
    if (locateCount > 1) {
      cacheManager.put(locationKey, lastLocation, wifiKeyBuilder);
    }
    wifiKeyBuilder.delete(0, wifiKeyBuilder.length());
    lastLocateTime = System.currentTimeMillis();
    if (locationFilter != null) {
      // The filter may replace the fix before the fences are checked against it.
      lastLocation = locationFilter.filter(lastLocation);
    }
    fireEnterFences();
    fireExitFences();
    return lastLocation;
  }

  @Override
  public final void attachContext(Context context)
  {
      // Only the first non-null context is kept, as its application context; later calls leave the
      // services unchanged.
      if (context == null) {
          return;
      }
      if (this.context == null)
      {
          this.context = context.getApplicationContext();
          Context appContext = this.context;
          boolean debugMode = true;
          // Debug mode stays on when either the k() string or the key contains test, or when
          // character 8 of the k() string is not a letter; only a letter there turns it off and
          // skips the toast.
          if (com.amap.api.location.core.d.k().indexOf("test") == -1 && LocationConfig.key.indexOf("test") == -1)
          {
              String marker = null;
              if (com.amap.api.location.core.d.k().length() > 0) {
                  marker = com.amap.api.location.core.d.k().substring(7, 8);
              }
              if (marker != null) {
                  char[] charArray = marker.toCharArray();
                  if (Character.isLetter(charArray[0])) {
                      debugMode = false;
                  }
              }
          }
          if (debugMode && appContext != null) {
              String message = "in debug mode, only for test";
              Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
              (new Object[1])[0] = message;
          }

          // The system services are looked up here, so getLocation and start depend on
          // attachContext having run first.
          this.wifiManager = ((WifiManager)SystemUtil.getSystemService(context, "wifi"));
          this.locationFilter = LocationFilter.getInstance();
          this.connManager = ((android.net.ConnectivityManager)SystemUtil.getSystemService(context, "connectivity"));
          this.telManager = ((TelephonyManager)SystemUtil.getSystemService(context, "phone"));
          this.startTime = SystemClock.elapsedRealtime();
      }
  }
  
  @Override
  public final void onLocationChanged(Context context, AMapLocation location)
  {
    // Applies the exit-fence status logic of fireExitFences to a location supplied from outside,
    // without touching lastLocation.
    if ((location == null) || (exitFences.size() <= 0)) {
      return;
    }
    Iterator<Map.Entry<PendingIntent, List<GeoFence>>> entryIterator = exitFences.entrySet().iterator();
    while ((entryIterator != null) && (entryIterator.hasNext()))
    {
      Map.Entry<PendingIntent, List<GeoFence>> entry = entryIterator.next();
      PendingIntent pendingIntent = entry.getKey();
      List<GeoFence> fences = entry.getValue();
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      Iterator<GeoFence> fenceIterator = fences.iterator();
      while (fenceIterator.hasNext())
      {
        GeoFence fence = fenceIterator.next();
        if ((fence.expireTime == -1L) || (fence.expireTime >= SystemClock.elapsedRealtime()))
        {
          double[] coordinates = { fence.latitude, fence.longitude, location.getLatitude(), location.getLongitude() };
          float distance = SystemUtil.getDistance(coordinates);
          if (distance >= fence.radius)
          {
            if (fence.status == 0) {
              continue;
            }
            fence.status = 0;
          }
          if (distance < fence.radius)
          {
            if (fence.status == 1) {
              continue;
            }
            fence.status = 1;
          }
          bundle.putFloat("distance", distance);
          bundle.putString("fence", fence.getName());
          bundle.putInt("status", fence.status);
          intent.putExtras(bundle);
          try
          {
            pendingIntent.send(context, 0, intent);
          }
          catch (Throwable throwable)
          {
            throwable.printStackTrace();
          }
        }
      }
    }
  }
  
  @Override
  public final void applyConfig(String configString)
  {
    // Expects exactly three parts separated by ##, as in a##b##c; any other input is ignored.
    if ((configString == null) || (configString.indexOf("##") == -1)) {
      return;
    }
    String[] parts = configString.split("##");
    if (parts.length != 3) {
      return;
    }
    LocationConfig.setImei(parts[0]);
    // When the second part differs from LocationConfig.sign, the cache manager is cleared before
    // the new values are stored.
    if (!LocationConfig.sign.equals(parts[1])) {
      if (cacheManager != null) {
        cacheManager.clear();
      }
    }
    LocationConfig.setImsi(parts[1]);
    LocationConfig.setExtra(parts[2]);
  }
  
  @Override
  public final void setConfig(JSONObject configJson)
  {
    // Read by getLocation, buildRequestBody and parseResponse for the auth info and the decoding
    // settings.
    config = configJson;
  }
  
  @Override
  public final void start()
  {
    // Setup runs only when exactly one getLocation call has happened; at any other count start
    // does nothing, and any exception ends the setup silently.
    if (locateCount == 1) {
      try
      {
        if (cacheManager == null) {
          cacheManager = new CacheManager(context);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registers for Wi-Fi state, scan results, screen, airplane mode and connectivity
        // broadcasts, all handled by WifiReceiver.
        context.registerReceiver(receiver, intentFilter);
        requestWifiScan();
        
        try
        {
          CellLocation.requestLocationUpdate();
        }
        catch (Throwable throwable) {}
        lastCellRequestTime = SystemClock.elapsedRealtime();
        // Phone type 1 (GSM) and 2 (CDMA) preset locationType; any other type, or no telephony
        // manager, gives 9.
        int phoneType = telManager != null ? telManager.getPhoneType() : 9;
        switch (phoneType)
        {
        case 1: 
          locationType = 1;
          break;
        case 2: 
          locationType = 2;
          break;
        default: 
          locationType = 9;
          break;
        }
        phoneListener = new CellStateListener(this);
        // Listens for signal strength (256 on SDK 7 and later, 2 before) together with cell
        // location changes (0x10).
        int listenEvents = SystemUtil.getSdkVersion() >= 7 ? 256 : 2;
        if (listenEvents == 0)
        {
          if (telManager != null) {
            telManager.listen(phoneListener, 16);
          }
        }
        else {
          try
          {
            if (telManager != null) {
              telManager.listen(phoneListener, listenEvents | 0x10);
            }
          }
          catch (SecurityException securityException) {}
        }
        if (remoteService == null)
        {
          remoteService = new RemoteLocationService(context);
          RemoteLocationService service = remoteService;
          ServiceStatusListener listener = serviceStatusListener;
          try
          {
            // The listener becomes the service callback, so connection state changes land in
            // serviceState.
            service.callback = listener;
            if (service.connection == null) {
              service.connection = new RemoteServiceConnection(service, listener);
            }
          }
          catch (Throwable throwable)
          {
            throwable.printStackTrace();
          }
        }
        // Stores the fix of the first call under the keys recorded by getLocation.
        cacheManager.put(cellKey, lastLocation, wifiKey);
      }
      catch (Throwable throwable) {}
    }
  }
  
  @Override
  public final void stop()
  {
    try
    {
      // Tears down in order: location cache, receiver, timers, phone listener, cache manager and
      // its store, shared config and local state, the filter, and last the remote service.
      if (locationCache != null)
      {
        locationCache.close();
        cacheLoaded = false;
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    try
    {
      if (context != null) {
        context.unregisterReceiver(receiver);
      }
    }
    catch (Throwable throwable) {}finally
    {
      // The receiver reference is dropped even when unregistering fails.
      receiver = null;
    }
    cancelTimers();
    try
    {
      if ((telManager != null) && (phoneListener != null)) {
        telManager.listen(phoneListener, 0);
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    if ((context != null) && (cacheManager != null))
    {
      cacheManager.clear();
      CacheManager manager = cacheManager;
      if (manager.store != null)
      {
        CacheStore store = manager.store;
        try
        {
          if (CacheStore.memoryCache != null) {
            CacheStore.memoryCache.clear();
          }
          if (store.database != null) {
            store.database.close();
          }
        }
        catch (Throwable throwable)
        {
          throwable.printStackTrace();
        }
      }
    }
    LocationConfig.reset();
    lastLocateTime = 0L;
    cellInfos.clear();
    enterFences.clear();
    exitFences.clear();
    // signalStrength returns to -113 and the Wi-Fi data is cleared, matching the initial field
    // values.
    signalStrength = -113;
    clearWifiState();
    lastLocation = null;
    context = null;
    telManager = null;
    if (locationFilter != null)
    {
      locationFilter.release();
      locationFilter = null;
    }
    try
    {
      if (remoteService != null)
      {
        // Unbinding happens only when the service reported state 0 and a bind was made; the
        // callback then receives -1, so serviceState drops as well.
        if ((serviceState == 0) && (serviceBound))
        {
          RemoteLocationService service = remoteService;
          try
          {
            service.context.unbindService(service.connection);
          }
          catch (IllegalArgumentException illegalArgumentException)
          {
            illegalArgumentException.printStackTrace();
          }
          catch (Throwable throwable) {}
          service.boundService = null;
          service.context = null;
          service.boundService = null;
          service.connection = null;
          if (service.callback != null) {
            service.callback.onServiceStateChanged(-1);
          }
          service.released = true;
        }
        serviceState = -1;
        serviceBound = false;
        remoteService = null;
      }
    }
    catch (Throwable throwable) {}
  }
  
  final boolean isWifiConnected()
  {
    // True only when Wi-Fi is usable, an active network exists and the current connection has a
    // real BSSID and SSID.
    boolean connected = false;
    if ((wifiManager != null) && (isWifiAvailable())) {
      try
      {
        NetworkInfo networkInfo = null;
        if (connManager != null) {
          networkInfo = connManager.getActiveNetworkInfo();
        }
        int networkType = ConfigUtil.getNetworkType(networkInfo);
        if (networkType != -1)
        {
          WifiInfo wifiInfo = wifiManager.getConnectionInfo();
          connected = isConnectedWifi(wifiInfo);
        }
      }
      catch (SecurityException securityException) {}catch (Throwable throwable)
      {
        throwable.printStackTrace();
      }
    }
    return connected;
  }
  
  final void clearWifiState()
  {
    // Called wherever Wi-Fi is found unavailable, so old scans and connection info are not carried
    // into keys or requests.
    wifiResults.clear();
    connectionInfo = null;
  }
  
  final void requestWifiScan()
  {
    // Tries an active scan by reflection first and falls back to startScan; lastWifiScanTime
    // changes only when a scan starts, and shouldRescanWifi measures from it.
    if (!isWifiAvailable()) {
      return;
    }
    boolean started = false;
    try
    {
      started = isActiveScanRunning();
      if (started) {
        lastWifiScanTime = SystemClock.elapsedRealtime();
      }
    }
    catch (Exception exception) {}
    try
    {
      if (!started)
      {
        started = wifiManager.startScan();
        if (started) {
          lastWifiScanTime = SystemClock.elapsedRealtime();
        }
      }
    }
    catch (Exception exception) {}
  }
  
  public final int getCellCount()
  {
    try
    {
      // After 45 s since attachContext, and once the location cache holds at least 20 entries,
      // refreshes it and creates a single timer running ScanTimerTask every 3 s after a 3 s delay.
      if ((SystemClock.elapsedRealtime() - startTime >= 45000L) && (hasCellCache()) && ((!hasCellCache()) || (locationCache.getCount() >= 20)))
      {
        refreshCellCache();
        if (scanTask == null) {
          scanTask = new ScanTimerTask(this);
        }
        if (scanTimer == null)
        {
          scanTimer = new Timer(false);
          scanTimer.schedule(scanTask, 3000L, 3000L);
        }
      }
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    // Returns the cache count, or -1 when no cache has been created.
    if (hasCellCache()) {
      return locationCache.getCount();
    }
    return -1;
  }

  final void cancelTimers()
  {
    // Both are cancelled and dropped, so a later getCellCount can create a new timer.
    if (scanTimer != null)
    {
      scanTimer.cancel();
      scanTimer = null;
    }
    if (scanTask != null)
    {
      scanTask.cancel();
      scanTask = null;
    }
  }
  
  final boolean hasCellCache()
  {
    return locationCache != null;
  }
  
  final void refreshCellCache()
  {
    // Refreshes only an existing cache whose count is zero or less.
    if ((hasCellCache()) && (locationCache.getCount() <= 0)) {
      try
      {
        locationCache.refresh();
      }
      catch (Throwable throwable)
      {
        throwable.printStackTrace();
      }
    }
  }
}
