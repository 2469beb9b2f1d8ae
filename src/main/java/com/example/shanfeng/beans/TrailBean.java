package com.example.shanfeng.beans;

/**
 * One track point (gps-specify): lat/lon as text and time as "yyyy-MM-dd HH:mm:ss".
 */
public class TrailBean {

    private String lat;
    private String lon;
    private String time;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTime() {
        return time;
    }
}
