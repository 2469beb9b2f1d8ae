/*
 * Converts between alarm type codes ("1" and "4" to "9") and their display labels, in both
 * directions. The two methods use the same seven pairs, so infoChangeType(typeChangeInfo(t))
 * returns t for each of those codes. Any other input gives "".
 */
package com.example.shanfeng.utils;

public class WarnUtils {

    public static String typeChangeInfo(String type) {
        // equals is called on the argument itself, so a null type throws NullPointerException; the
        // same holds for info below.
        if (type.equals("1")) {
            return "栅栏报警";
        } else if (type.equals("4")) {
            return "断电报警";
        } else if (type.equals("5")) {
            return "首次振动报警";
        } else if (type.equals("6")) {
            return "二次振动报警";
        } else if (type.equals("7")) {
            return "电门锁ACC非法打开报警";
        } else if (type.equals("8")) {
            return "车辆剪线断电报警";
        } else if (type.equals("9")) {
            return "轮动检测报警";
        } else {
            return "";
        }
    }

    public static String infoChangeType(String info) {
        if (info.equals("栅栏报警")) {
            return "1";
        } else if (info.equals("断电报警")) {
            return "4";
        } else if (info.equals("首次振动报警")) {
            return "5";
        } else if (info.equals("二次振动报警")) {
            return "6";
        } else if (info.equals("电门锁ACC非法打开报警")) {
            return "7";
        } else if (info.equals("车辆剪线断电报警")) {
            return "8";
        } else if (info.equals("轮动检测报警")) {
            return "9";
        } else {
            return "";
        }
    }
}
