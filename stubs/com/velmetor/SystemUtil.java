// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the platform facts that the locator reads.
package com.velmetor;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** The network's mcc and mnc; "0" for each that can't be read. */
    public static String[] getMccMnc(TelephonyManager manager) {
        String operator = manager == null ? null : manager.getNetworkOperator();
        if (operator == null || operator.length() < 5) {
            return new String[] {"0", "0"};
        }
        return new String[] {operator.substring(0, 3), operator.substring(3)};
    }

    /** 1 for a GSM-style cell, 2 for a CDMA cell, 9 for none. */
    public static int getCellType(CellLocation location, Context context) {
        if (location instanceof GsmCellLocation) {
            return 1;
        }
        if (location instanceof CdmaCellLocation) {
            return 2;
        }
        return 9;
    }

    /** The distance in metres between (c[0], c[1]) and (c[2], c[3]), latitudes and longitudes. */
    public static float getDistance(double[] c) {
        float[] result = new float[1];
        Location.distanceBetween(c[0], c[1], c[2], c[3], result);
        return result[0];
    }

    /** Whether the result holds a position. */
    public static boolean isValid(LocationResult result) {
        return result != null && !(result.latitude == 0.0 && result.longitude == 0.0);
    }
}
