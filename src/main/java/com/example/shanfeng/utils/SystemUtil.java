/*
 * Static helpers that read device and app facts from Android: connectivity, version name, model
 * and OS release, the Wi-Fi hardware address, permission results, and dp-to-pixel conversion. The
 * methods share no state and do not call one another. Where a method catches a failure, it returns
 * a fixed fallback value instead.
 */
package com.example.shanfeng.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;

public class SystemUtil {

    public static boolean isInternetAvailable(Context context) {
        // A null context, a missing ConnectivityManager or no active network all give false.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The Wi-Fi interface's hardware address, or Android's placeholder "02:00:00:00:00:00" when the
     * system does not give it out.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02X pads each byte to two upper-case hex digits and prints a negative byte
                    // as its unsigned value, so 0x0A gives 0A and -1 gives FF; a colon goes
                    // between bytes.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when wlan0 does not exist, reports no address, or throws SocketException.
        return "02:00:00:00:00:00";
    }

    /**
     * True when every requested permission was granted.
     */
    public static boolean checkResult(int[] grantResults) {
        // A null or empty array counts as not granted, so at least one result must be present.
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 is 4.5, plus 0.5 makes 5 px.
        return (int) (dp * scale + 0.5f);
    }
}
