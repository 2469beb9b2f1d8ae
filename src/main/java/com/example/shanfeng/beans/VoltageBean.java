/*
 * Carries one device's parameter record (device and parameter ids, car type, voltage, capacity,
 * pvMax and pvMin, speed, optc, rc) plus a selection flag. It is a plain holder with no logic
 * beyond the flag's null handling. Fields keep Java defaults until a setter runs: ints 0, doubles
 * 0.0, Strings and the flag null.
 */
package com.example.shanfeng.beans;

public class VoltageBean {
    /**
     * Boxed so that "never set" can be told apart from false inside the object; callers only see
     * the primitive result of getSelected.
     */
    private Boolean isSelected;
    private int devId;
    private int paramsId;
    private String carType;
    private int carVoltage;
    private int carCapacity;
    /**
     * Kept as doubles, unlike the integer voltage and capacity, so fractional values survive.
     */
    private double pvMax;
    private double pvMin;
    private int speed;
    private String optc;
    private int rc;

    /**
     * Unboxes safely: a null flag reads as false instead of throwing a NullPointerException on
     * auto-unboxing.
     */
    public boolean getSelected() {
        if (isSelected == null) return false;
        return isSelected;
    }

    /**
     * Accepts null, which resets the flag to the unselected reading.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getParamsId() {
        return paramsId;
    }

    public void setParamsId(int paramsId) {
        this.paramsId = paramsId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getCarVoltage() {
        return carVoltage;
    }

    public void setCarVoltage(int carVoltage) {
        this.carVoltage = carVoltage;
    }

    public int getCarCapacity() {
        return carCapacity;
    }

    public void setCarCapacity(int carCapacity) {
        this.carCapacity = carCapacity;
    }

    public double getPvMax() {
        return pvMax;
    }

    public void setPvMax(double pvMax) {
        this.pvMax = pvMax;
    }

    public double getPvMin() {
        return pvMin;
    }

    public void setPvMin(double pvMin) {
        this.pvMin = pvMin;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getOptc() {
        return optc;
    }

    public void setOptc(String optc) {
        this.optc = optc;
    }

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
