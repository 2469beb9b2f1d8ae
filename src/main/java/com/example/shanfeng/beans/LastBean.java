package com.example.shanfeng.beans;

/**
 * Last reported position of a device (gps-last): WGS-84 lat/lon and time in epoch milliseconds.
 */
public class LastBean {

    private double lat;
    private double lon;
    private String time;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTime() {
        return time;
    }
}
