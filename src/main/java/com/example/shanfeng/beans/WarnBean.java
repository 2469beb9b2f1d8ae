package com.example.shanfeng.beans;

/**
 * One warning of a day (warn-type): its type code and time in epoch milliseconds.
 */
public class WarnBean {

    private String warnType;
    private String warnTime;

    public String getWarnType() {
        return warnType;
    }

    public String getWarnTime() {
        return warnTime;
    }
}
