/*
 * Gathers device, network, app and environment facts through static helpers that share no instance
 * state. Many getters catch expected failures and return a marker string such as "NOPERMISSION",
 * "UNKNOWN" or "EXCEPTION", or a negative number, instead of throwing, so callers must check for
 * these. Permission-gated getters first ask hasPermission, which checks the grant for the app's
 * own package. getStoredDeviceId ties several together: it reads a persisted ID from system
 * settings and, when that is missing or a marker, builds one through getReplacementDeviceId, which
 * tries getImei, getImsi, getMacAddress and getAndroidId in turn before a random UUID, then writes
 * it back.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DeviceInfoUtils {

  public static int unboxOrZero(Integer value) {
    // A null Integer counts as 0, so callers can use the result directly in arithmetic.
    return value == null ? 0 : value.intValue();
  }

  public static boolean isEmpty(String str) {
    return str == null || str.length() <= 0;
  }

  public static String nullToEmpty(String str) {
    return str == null ? "" : str;
  }

  public static boolean isEmpty(byte[] bytes) {
    return bytes == null || bytes.length <= 0;
  }

  // Offsets the index by 52 for every started block of 1462, plus a fixed base.
  public static int hashIndexA(int index) {
    // Integer division truncates toward zero, so index 1 gives 52 + 40 + 1 = 93, index 1462 gives
    // 52 + 40 + 1462 = 1554, and index 1463 starts the second block: 104 + 40 + 1463 = 1607.
    return ((index - 1) / 1462 + 1) * 52 + 40 + index;
  }

  public static int hashIndexB(int index) {
    // Same formula and base as hashIndexA, so both return equal values for equal input.
    return ((index - 1) / 1462 + 1) * 52 + 40 + index;
  }

  public static int hashIndexC(int index) {
    // Same block offset with base 224; index 1 gives 52 + 224 + 1 = 277.
    return ((index - 1) / 1462 + 1) * 52 + 224 + index;
  }

  public static int hashIndexD(int index) {
    // Same block offset with base 208; index 1463 gives 104 + 208 + 1463 = 1775.
    return ((index - 1) / 1462 + 1) * 52 + 208 + index;
  }

  public static long getCurrentMillis() {
    return System.currentTimeMillis();
  }

  public static long getCurrentSeconds() {
    return System.currentTimeMillis() / 1000;
  }

  public static long getElapsedSince(long startSinceBoot) {
    // Both readings come from the boot-based clock, which keeps counting during sleep, so the
    // start value must come from getElapsedRealtime and not from wall-clock time.
    return SystemClock.elapsedRealtime() - startSinceBoot;
  }

  public static long getElapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  public static long getSecondsSince(long startSinceEpoch) {
    // The start value must be in epoch seconds, since it is subtracted from getCurrentSeconds.
    return getCurrentSeconds() - startSinceEpoch;
  }

  private static boolean hasPermission(Context context, String permission) {
    // Stays false for a null context or when the package manager throws, so every caller treats
    // those cases as a missing permission.
    boolean rst = false;
    try {
      if (context != null) {
        rst =
            context.getPackageManager().checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
      }
      return rst;
    } catch (Exception e) {
      return rst;
    }
  }

  public static String getMacAddress(Context context) {
    boolean hasPermission = hasPermission(context, "android.permission.ACCESS_WIFI_STATE");
    String macAddr = null;
    // Without the Wi-Fi state permission the marker is set only to force the file fallback below.
    if (!hasPermission) {
      macAddr = "NOPERMISSION";
    } else {
      macAddr = "UNKNOWN";
      try {
        WifiManager wifiManagerr =
            (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (wifiManagerr != null) {
          WifiInfo wi = wifiManagerr.getConnectionInfo();
          if (wi != null) {
            // The Wi-Fi API may give null or an empty string here; both fall through to the file
            // read, while "UNKNOWN" does not.
            macAddr = wi.getMacAddress();
          } else {
            macAddr = "UNKNOWN";
          }
        } else {
          macAddr = "UNKNOWN";
        }
      } catch (Exception e) {
        macAddr = "UNKNOWN";
      }
    }
    // The fallback reads the interface address file directly, so it also runs when the permission
    // check failed.
    if (macAddr == null || macAddr.equals("NOPERMISSION") || macAddr.length() <= 0) {
      try {
        StringBuilder info = new StringBuilder(100);
        FileReader fr = new FileReader("/sys/class/net/eth0/address");
        BufferedReader in = new BufferedReader(fr);
        int cnt = 0;
        char[] buf = new char[1024];
        while ((cnt = in.read(buf)) > 0) {
          info.append(String.valueOf(buf, 0, cnt));
        }
        in.close();
        // Keeps the first 17 characters, the length of six colon-separated hex pairs; a shorter
        // file makes substring throw and yields "EXCEPTION".
        macAddr = info.substring(0, 17).toUpperCase().toString();
      } catch (Exception e) {
        Logger.error(e);
        macAddr = "EXCEPTION";
      }
      if (macAddr == null) {
        macAddr = "UNKNOWN";
      }
    }
    return macAddr;
  }

  public static String getSimOperator(Context context) {
    TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // "UNKNOWN" means no telephony service, while "EXCEPTION" stays only when the lookup itself
    // throws.
    String simOperator = "UNKNOWN";
    if (phone != null) {
      simOperator = "EXCEPTION";
      try {
        simOperator = phone.getSimOperator();
      } catch (Exception e) {
      }
    }
    return simOperator;
  }

  public static String getAndroidId(Context context) {
    String androidId = null;
    try {
      androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      // An empty setting is reported as "UNKNOWN" so it matches the marker checks in
      // getReplacementDeviceId.
      if (isEmpty(androidId)) {
        androidId = "UNKNOWN";
      }
    } catch (Exception e) {
      androidId = "EXCEPTION";
    }
    if (androidId == null) {
      androidId = "UNKNOWN";
    }
    return androidId;
  }

  public static String getCountry2() {
    String country2 = "EXCEPTION";
    try {
      country2 = Locale.getDefault().getCountry();
    } catch (Exception e) {
    }
    return country2;
  }

  public static String getLanguage2() {
    String language2 = "EXCEPTION";
    try {
      language2 = Locale.getDefault().getLanguage();
    } catch (Exception e) {
    }
    return language2;
  }

  public static String getIpAddress() {
    try {
      Enumeration<NetworkInterface> eni = NetworkInterface.getNetworkInterfaces();
      // Returns the first non-loopback address in interface enumeration order, which may be IPv4
      // or IPv6; null means none was found or a SocketException occurred.
      while (eni.hasMoreElements()) {
        NetworkInterface nii = eni.nextElement();
        Enumeration<InetAddress> eic = nii.getInetAddresses();
        while (eic.hasMoreElements()) {
          InetAddress inetAddress = eic.nextElement();
          if (!inetAddress.isLoopbackAddress()) {
            return inetAddress.getHostAddress().toString();
          }
        }
      }
    } catch (SocketException se) {
    }
    return null;
  }

  public static String getCpuInfo() {
    String cpuInfo = "EXCEPTION";
    FileReader fstream = null;
    BufferedReader in = null;
    try {
      fstream = new FileReader("/proc/cpuinfo");
      in = new BufferedReader(fstream);
      String cpuInfoLine = in.readLine();
      // Takes the text after the first colon and its following whitespace, so "Processor\t: ARMv7
      // Processor rev 0" gives "ARMv7 Processor rev 0"; an empty file or a line without a colon
      // throws and leaves "EXCEPTION".
      cpuInfo = cpuInfoLine.split(":\\s+", 2)[1];
    } catch (Exception e) {
    } finally {
      try {
        if (in != null) {
          in.close();
        }
        if (fstream != null) {
          fstream.close();
        }
      } catch (Exception e) {
      }
    }
    return cpuInfo;
  }

  public static long getTotalStorage() {
    try {
      StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
      long blockSize = stat.getBlockSize();
      long totalBlocks = stat.getBlockCount();
      // Result is whole megabytes of the data partition; 4096-byte blocks times 1,000,000 blocks
      // gives 4,096,000,000 bytes, which becomes 3906 after two truncating divisions.
      return blockSize * totalBlocks / 1024 / 1024;
    } catch (Exception e) {
      Logger.error(e);
      return -2L;
    }
  }

  public static String getOsVersion() {
    String osVersion = "EXCEPTION";
    try {
      osVersion = android.os.Build.VERSION.RELEASE;
    } catch (Exception e) {
    }
    return osVersion;
  }

  public static long parseLongOrDefault(String valueString) {
    // -1 is returned both for null input and for text Long.parseLong rejects.
    long value = -1;
    try {
      if (valueString != null) {
        value = Long.parseLong(valueString);
      }
    } catch (Exception e) {
    }
    return value;
  }

  public static long getTotalMemory() {
    BufferedReader localBufferedReader = null;
    FileReader localFileReader = null;
    try {
      localFileReader = new FileReader("/proc/meminfo");
      localBufferedReader = new BufferedReader(localFileReader, 8192);
      String str2 = localBufferedReader.readLine();
      // The first meminfo line looks like "MemTotal:   2048000 kB"; splitting it gives "2048000
      // kB", which becomes 2048000 after lowercasing, removing "kb" and trimming, then 2000
      // megabytes.
      String[] arrayOfString = str2.split(":\\s+", 2);
      long value = 0;
      if (0 < arrayOfString.length) {
        value =
            (Long.parseLong(arrayOfString[1].toLowerCase().replace("kb", "").trim()) / 1024);
      }
      return value;
    } catch (IOException localIOException) {
      Logger.error(localIOException);
      return -2L;
    } finally {
      try {
        if (localBufferedReader != null) {
          localBufferedReader.close();
        }
        if (localFileReader != null) {
          localFileReader.close();
        }
      } catch (IOException e) {
      }
    }
  }

  public static int getAppVersionCode(Context context) {
    // -2 stays when the package lookup throws.
    int versionCode = -2;
    try {
      versionCode =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (Exception e) {
    }
    return versionCode;
  }

  public static String getAppVersionName(Context context) {
    PackageManager packageManager = context.getPackageManager();
    String versionName = "EXCEPTION";
    try {
      versionName =
          packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
    }
    return versionName;
  }

  public static String getBrand() {
    String brand = "EXCEPTION";
    try {
      brand = android.os.Build.BRAND;
    } catch (Exception e) {
    }
    return brand;
  }

  public static String getDeviceModel() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // The prefix test is case-sensitive; manufacturer "samsung" with model "SM-G900" gives
    // "Samsung SM-G900", while a model already starting with the manufacturer is returned alone,
    // capitalised.
    if (model.startsWith(manufacturer)) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }

  private static String capitalize(String s) {
    // Only the first character is upper-cased; the rest of the string is kept as given.
    if (s == null || s.length() == 0) {
      return "";
    }
    char first = s.charAt(0);
    if (Character.isUpperCase(first)) {
      return s;
    } else {
      return Character.toUpperCase(first) + s.substring(1);
    }
  }

  public static String getScreenInfo(Context context) {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Half the screen width in inches; 1080 pixels at 480 dpi gives 0.5 * 1080 / 480 = 1.125, and
    // the whole result reads "1080x1920- densityDpi: 480- rate: 1.125".
    float rate = 0.5F * dm.widthPixels / dm.densityDpi;
    return dm.widthPixels
        + "x"
        + dm.heightPixels
        + "- densityDpi: "
        + dm.densityDpi
        + "- rate: "
        + rate;
  }

  public static int getPhoneType(Context context) {
    TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (phone != null) {
      // -1 means no telephony service and -2 means the type lookup threw.
      int phoneType = -2;
      try {
        phoneType = phone.getPhoneType();
      } catch (Exception e) {
      }
      return phoneType;
    } else {
      return -1;
    }
  }

  public static boolean hasBluetooth() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    return adapter != null;
  }

  public static String getNetworkType(Context context) {
    String rst = "UNKNOWN";
    // Returns before touching any service when the network-state permission is missing.
    if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      rst = "NOPERMISSION";
      return rst;
    }
    TelephonyManager tm =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network, or an active type that is neither Wi-Fi nor mobile, leaves "UNKNOWN".
    if (activeNetwork == null) {
      rst = "UNKNOWN";
    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
      rst = "wifi";
    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE && tm != null) {
      // The checks below are independent, but the constants differ, so at most one matches; a
      // mobile subtype not listed keeps "UNKNOWN".
      int tmType = tm.getNetworkType();
      rst = "UNKNOWN";
      if (tmType == TelephonyManager.NETWORK_TYPE_CDMA) {
        rst = "CDMA";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_EDGE) {
        rst = "EDGE";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_EVDO_0) {
        rst = "EVDO_0";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_EVDO_A) {
        rst = "EVDO_A";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_GPRS) {
        rst = "GPRS";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_HSDPA) {
        rst = "HSDPA";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_HSPA) {
        rst = "HSPA";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_HSUPA) {
        rst = "HSUPA";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_UMTS) {
        rst = "UMTS";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
        rst = "UNKNOWN";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_1xRTT) {
        rst = "1xRTT";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_IDEN) {
        rst = "iDen";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
        rst = "EVDO_B";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_LTE) {
        rst = "LTE";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_EHRPD) {
        rst = "eHRPD";
      }
      if (tmType == TelephonyManager.NETWORK_TYPE_HSPAP) {
        rst = "HSPA+";
      }
    }
    return rst;
  }

  public static String getFormattedTime() {
    long now = System.currentTimeMillis();
    Date date = new Date(now);
    // Uses the default locale and time zone with a 24-hour clock.
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }

  public static boolean hasSensorManager(Context context) {
    SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    return sm != null;
  }

  public static String getSensorInfo(Context context) {
    Logger.debug("getSensor start");
    StringBuilder info = new StringBuilder();
    String rear = "X";
    String front = "X";
    // Below SDK level 10 the result is an empty string and no camera or sensor is probed.
    if (Integer.parseInt(Build.VERSION.SDK) < 10) {
      Logger.debug("getSensor End");
      return info.toString();
    }
    int numberOfCameras = 0;
    Class<?> cameraClass = null;
    try {
      // The camera API is reached through reflection; any failure counts as zero cameras, which
      // reports both camera flags as "N".
      cameraClass = Class.forName("android.hardware.Camera");
      Method method = cameraClass.getMethod("getNumberOfCameras");
      numberOfCameras = (Integer) method.invoke(cameraClass);
    } catch (Exception e) {
      numberOfCameras = 0;
    }
    if (numberOfCameras == 0) {
      rear = "N";
      front = "N";
    } else {
      Class<?> cameraInfoClass = null;
      Object cameraInfo = null;
      try {
        cameraInfoClass = Class.forName("android.hardware.Camera$CameraInfo");
        cameraInfo = cameraInfoClass.newInstance();
      } catch (Exception e) {
      }
      Method cameraGetInfoMethod = null;
      if (cameraInfo != null) {
        // Uses the first method named getCameraInfo; with no CameraInfo instance none is searched
        // and both camera flags stay "X".
        for (Method method : cameraClass.getMethods()) {
          if (method.getName().equals("getCameraInfo")) {
            cameraGetInfoMethod = method;
            break;
          }
        }
      }
      Field facing = null;
      Field facingBack = null;
      Field facingFront = null;
      try {
        facing = cameraInfoClass.getField("facing");
        facingBack = cameraInfoClass.getField("CAMERA_FACING_BACK");
        facingFront = cameraInfoClass.getField("CAMERA_FACING_FRONT");
      } catch (Exception e) {
      }
      if (cameraGetInfoMethod == null) {
        front = "X";
        rear = "X";
      } else {
        front = "X";
        rear = "X";
        for (int i = 0; i < numberOfCameras; i++) {
          try {
            // The receiver argument is ignored for a static method; a failure for one camera is
            // skipped and leaves the flags as they were.
            cameraGetInfoMethod.invoke(cameraClass, i, cameraInfo);
            int facingValue = facing.getInt(cameraInfo);
            int facingBackValue = facingBack.getInt(cameraInfo);
            int facingFrontValue = facingFront.getInt(cameraInfo);
            // A back-facing camera sets the second output character to "Y" and a front-facing one
            // sets the first; with one back camera the first becomes "N", giving "NY".
            if (facingValue == facingBackValue) {
              front = "Y";
              if (numberOfCameras == 1) {
                rear = "N";
              }
            } else if (facingValue == facingFrontValue) {
              rear = "Y";
              if (numberOfCameras == 1) {
                front = "N";
              }
            }
          } catch (Exception e) {
          }
        }
      }
    }
    String accelerometer = "N";
    String gyroscope = "N";
    SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    Sensor s1 = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (null != s1) {
      accelerometer = "Y";
    }
    s1 = sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    if (null != s1) {
      gyroscope = "Y";
    }
    // Output is four characters: two camera flags, then accelerometer and gyroscope; two cameras,
    // one of each facing, with only an accelerometer give "YYYN".
    info.append(rear).append(front).append(accelerometer).append(gyroscope);
    Logger.debug("getSensor End");
    return info.toString();
  }

  public static boolean hasLocationService(Context context) {
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return locationManager != null;
  }

  public static String getStoredDeviceId(Context context) {
    String deviceId = "";
    try {
      deviceId =
          Settings.System.getString(context.getContentResolver(), "lizhifm_device_id");
      Logger.debug("getDeviceId  getContentResolver deviceId=%s", deviceId);
      // An empty value or any of the listed markers is treated as no stored ID, so a replacement
      // is built and persisted for later calls.
      if (TextUtils.isEmpty(deviceId)
          || "000000000000000".equalsIgnoreCase(deviceId)
          || "UNKNOWN".equalsIgnoreCase(deviceId)
          || "UNKOWN".equalsIgnoreCase(deviceId)) {
        deviceId = getReplacementDeviceId(context);
        Settings.System.putString(
            context.getContentResolver(), "lizhifm_device_id", deviceId);
      }
    } catch (Exception e) {
      Logger.error(e);
      // Rebuilds only when the read itself failed; if just the write failed, the replacement built
      // above is already set and is returned without being stored.
      if (TextUtils.isEmpty(deviceId)) {
        deviceId = getReplacementDeviceId(context);
        try {
          Settings.System.putString(
              context.getContentResolver(), "lizhifm_device_id", deviceId);
        } catch (Exception e1) {
          Logger.error(e1);
        }
      }
    }
    Logger.debug("getDeviceId  deviceId=%s", deviceId);
    return deviceId;
  }

  // Falls back through IMEI, IMSI, MAC address and Android ID, then a random UUID.
  private static String getReplacementDeviceId(Context context) {
    String deviceId = getImei(context);
    Logger.debug("getReplaceDeviceId type = imei deviceId=%s", deviceId);
    // Each stage rejects an empty value or any marker the getters return, then moves to the next
    // source; the final UUID stage makes the result non-empty.
    if (TextUtils.isEmpty(deviceId)
        || deviceId.equalsIgnoreCase("UNKNOWN")
        || deviceId.equalsIgnoreCase("EXCEPTION")
        || deviceId.equalsIgnoreCase("NOPERMISSION")
        || deviceId.equalsIgnoreCase("000000000000000")) {
      deviceId = getImsi(context);
      Logger.debug("getReplaceDeviceId type = imsi deviceId=%s", deviceId);
      if (TextUtils.isEmpty(deviceId)
          || deviceId.equalsIgnoreCase("UNKNOWN")
          || deviceId.equalsIgnoreCase("EXCEPTION")
          || deviceId.equalsIgnoreCase("NOPERMISSION")
          || deviceId.equalsIgnoreCase("000000000000000")) {
        deviceId = getMacAddress(context);
        Logger.debug("getReplaceDeviceId type = mac deviceId=%s", deviceId);
        if (TextUtils.isEmpty(deviceId)
            || deviceId.equalsIgnoreCase("UNKNOWN")
            || deviceId.equalsIgnoreCase("EXCEPTION")
            || deviceId.equalsIgnoreCase("NOPERMISSION")
            || deviceId.equalsIgnoreCase("000000000000000")) {
          deviceId = getAndroidId(context);
          Logger.debug("getReplaceDeviceId type = androidId deviceId=%s", deviceId);
          if (TextUtils.isEmpty(deviceId)
              || deviceId.equalsIgnoreCase("UNKNOWN")
              || deviceId.equalsIgnoreCase("EXCEPTION")
              || deviceId.equalsIgnoreCase("NOPERMISSION")
              || deviceId.equalsIgnoreCase("000000000000000")) {
            // A random ID like "UUID" plus 36 characters differs on each call, so only the
            // persisted copy keeps it stable.
            deviceId = "UUID" + UUID.randomUUID().toString();
            Logger.debug("getReplaceDeviceId type = uuid deviceId=%s", deviceId);
          }
        } else {
          // Colons are stripped only from a MAC result, so "AA:BB:CC:DD:EE:FF" becomes
          // "AABBCCDDEEFF".
          deviceId = deviceId.replaceAll(":", "");
        }
      }
    }
    return deviceId;
  }

  public static String getImei(Context context) {
    // "EXCEPTION" stays only when something in the try block throws before an assignment.
    String imei = "EXCEPTION";
    try {
      boolean hasReadPhoneStatePermission =
          hasPermission(context, "android.permission.READ_PHONE_STATE");
      if (hasReadPhoneStatePermission) {
        TelephonyManager phone =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phone != null) {
          imei = phone.getDeviceId();
        } else {
          imei = "UNKNOWN";
        }
      } else {
        imei = "NOPERMISSION";
      }
    } catch (Exception e) {
    }
    // A null device ID from the telephony service becomes "UNKNOWN".
    if (imei == null) {
      imei = "UNKNOWN";
    }
    return imei;
  }

  public static String getImsi(Context context) {
    String imsi = "EXCEPTION";
    try {
      boolean hasReadPhoneStatePermission =
          hasPermission(context, "android.permission.READ_PHONE_STATE");
      if (hasReadPhoneStatePermission) {
        TelephonyManager phone =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phone != null) {
          imsi = phone.getSubscriberId();
        } else {
          imsi = "UNKNOWN";
        }
        // A null subscriber ID becomes "UNKNOWN"; this check runs only on the permitted path.
        if (imsi == null) {
          imsi = "UNKNOWN";
        }
      } else {
        imsi = "NOPERMISSION";
      }
    } catch (Exception e) {
    }
    return imsi;
  }

  public static boolean isExternalStorageWritable() {
    boolean writable = false;
    try {
      String state = Environment.getExternalStorageState();
      // All three must hold: storage mounted, directory present and writable; any exception is
      // logged and reports false.
      if (Environment.MEDIA_MOUNTED.equals(state)) {
        File storeFile =
            new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (storeFile.exists() && storeFile.canWrite()) {
          writable = true;
        }
      }
    } catch (Exception e) {
      Logger.error(e);
    }
    return writable;
  }

  public static boolean isWifiConnected(Context context) {
    if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      return false;
    }

    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      NetworkInfo networkInfo[] = connectivityManager.getAllNetworkInfo();
      if (networkInfo != null) {
        for (int i = 0; i < networkInfo.length; i++) {
          // Scans every known network for type name "WIFI" and returns true on the first connected
          // one.
          if (networkInfo[i].getTypeName().equals("WIFI")) {
            if (networkInfo[i].isConnected()) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  public static String getAppKey(Context context) {
    if (context == null) {
      return "";
    }

    try {
      ApplicationInfo appInfo =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (appInfo != null) {
        // A null metaData bundle throws inside the try, so a missing key and missing metadata both
        // return "".
        String umsAppKey = appInfo.metaData.getString("UMS_APPKEY");
        if (umsAppKey != null) {
          Logger.debug("yks getAppKey  key = %s   ", umsAppKey);
          return umsAppKey;
        }
      }
    } catch (Exception e) {
    }
    Logger.debug("yks getAppKey  key = null   ");
    return "";
  }

  public static String getTopActivityName(Context context) {
    if (context == null) {
      return "";
    } else if (context instanceof Activity) {
      return ((Activity) context).getLocalClassName();
    }

    ComponentName topActivity = null;
    if (hasPermission(context, "android.permission.GET_TASKS")) {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningTaskInfo> runningTaskInfoList =
          activityManager.getRunningTasks(1);
      if (runningTaskInfoList.size() > 0) {
        topActivity = runningTaskInfoList.get(0).topActivity;
      }
    }
    if (topActivity != null) {
      return topActivity.getShortClassName();
    } else {
      Logger.error("lost permission android.permission.GET_TASKS");
    }
    return "";
  }

  public static boolean isNetworkAvailable(Context context) {
    // The gate checks the internet permission, not network state; the active network must be both
    // available and connected.
    if (!hasPermission(context, "android.permission.INTERNET")) {
      return false;
    }
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = cm.getActiveNetworkInfo();
    return ni != null && ni.isAvailable() && ni.isConnected();
  }

  public static boolean isProcessRunning(Context context, String processName) {
    // A name starting with ":" is a suffix of this app's package, so ":push" becomes the package
    // name followed by ":push" before the exact-match comparison.
    if (processName.startsWith(":")) {
      processName = context.getPackageName() + processName;
    }
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList =
        activityManager.getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
      if (runningAppProcessInfo != null && runningAppProcessInfo.processName != null) {
        if (runningAppProcessInfo.processName.equals(processName)) {
          Logger.debug("process %s is running", processName);
          return true;
        }
      }
    }
    Logger.debug("process %s is not running", processName);
    return false;
  }

  /**
   * A single receiver instance created once at class initialisation and shared by the class.
   */
  private static final BroadcastReceiver receiver = new EmptyReceiver();

}
