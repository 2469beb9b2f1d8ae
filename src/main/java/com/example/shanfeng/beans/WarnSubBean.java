package com.example.shanfeng.beans;

/**
 * One warning of a given type (warn-specify): time as "date time".
 */
public class WarnSubBean {

    private String time;

    public String getTime() {
        return time;
    }
}
