/*
 * Holds the state of one device: name, number, position, voltage, switch flags, wall settings and
 * a selection flag. A small part of that state is persisted in the "device_info" SharedPreferences
 * file. writeCache stores the id, number, voltage and type. readCache rebuilds a bean holding only
 * those four values, or returns null when no id was saved. clear wipes that file and also resets
 * the shared App.curDevice. Most members are plain accessors; setLocation and getSelected turn
 * missing values into defaults.
 */
package com.example.shanfeng.beans;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.shanfeng.App;

public class DeviceBean {

    /**
     * 设备版本信息
     */
    private String devVersion;

    private String devName;
    private String currNo;
    private long takeTime;
    private long expTime;
    private Double lon;
    private Double lat;
    /**
     * Starts as an empty string, so writeCache stores "" for an unset id and readCache then treats
     * the cache as empty and returns null.
     */
    private String thId = "";
    private String soc;
    private String voltage;
    private boolean accOn = false; //ACC 开关
    private boolean onlines;  //启动状态
    private boolean securitys;
    /**
     * Typed Object, so any value type may be stored; callers must check its type before casting.
     */
    private Object mileage;
    private String selec;//选装件 0/1 是否有该选装件
    private boolean oile;//true无，无加装油感，false有，加装有油感
    private int today;
    private int total;
    private int orderId;
    private String type;
    private boolean breakJuris;
    private String highVoltage;
    private String bottomVoltage;
    private String param;
    private Double wallLon;
    private Double wallLat;
    private int wallRadius;
    /**
     * Starts as "", but setLocation never keeps "", null or "null"; it turns them into "-".
     */
    private String location = "";
    private int wallRange;
    private boolean jysf;
    private boolean btOn;
    private boolean ssOn;

    /**
     * Boxed so it can stay unset; getSelected reads null as false.
     */
    private Boolean isSelected;

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public boolean isAccOn() {
        return accOn;
    }

    public void setAccOn(boolean accOn) {
        this.accOn = accOn;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getCurrNo() {
        return currNo;
    }

    public void setCurrNo(String currNo) {
        this.currNo = currNo;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    // 设备最后位置经度
    public Double getDevLastLon() {
        // Shares the lon field with getLon and setLon, so the two accessor pairs always read and
        // write the same value.
        return lon;
    }

    public void setDevLastLon(Double lon) {
        this.lon = lon;
    }

    // 设备最后位置纬度
    public Double getDevLastLat() {
        // Same field as getLat and setLat.
        return lat;
    }

    public void setDevLastLat(Double lat) {
        this.lat = lat;
    }

    public Object getMileage() {
        return mileage;
    }

    public void setMileage(Object mileage) {
        this.mileage = mileage;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getThId() {
        return thId;
    }

    public void setThId(String thId) {
        this.thId = thId;
    }

    public boolean isOnlines() {
        return onlines;
    }

    public void setOnlines(boolean onlines) {
        this.onlines = onlines;
    }

    public boolean isSecuritys() {
        return securitys;
    }

    public void setSecuritys(boolean securitys) {
        this.securitys = securitys;
    }

    public String getSelec() {
        return selec;
    }

    public void setSelec(String selec) {
        this.selec = selec;
    }

    public boolean isOile() {
        return oile;
    }

    public void setOile(boolean oile) {
        this.oile = oile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isBreakJuris() {
        return breakJuris;
    }

    public void setBreakJuris(boolean breakJuris) {
        this.breakJuris = breakJuris;
    }

    public String getHighVoltage() {
        return highVoltage;
    }

    public void setHighVoltage(String highVoltage) {
        this.highVoltage = highVoltage;
    }

    public String getBottomVoltage() {
        return bottomVoltage;
    }

    public void setBottomVoltage(String bottomVoltage) {
        this.bottomVoltage = bottomVoltage;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public Double getWallLon() {
        return wallLon;
    }

    public void setWallLon(Double wallLon) {
        this.wallLon = wallLon;
    }

    public Double getWallLat() {
        return wallLat;
    }

    public void setWallLat(Double wallLat) {
        this.wallLat = wallLat;
    }

    public int getWallRadius() {
        return wallRadius;
    }

    public void setWallRadius(int wallRadius) {
        this.wallRadius = wallRadius;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        // For example, setLocation(null) or setLocation("null") leaves "-". After any setter call
        // getLocation never returns null or "", though it returns "" before one.
        if (location == null || location.equals("") || location.equals("null")) {
            this.location = "-";
        }
    }

    public int getWallRange() {
        return wallRange;
    }

    public void setWallRange(int wallRange) {
        this.wallRange = wallRange;
    }

    public boolean isJysf() {
        return jysf;
    }

    public void setJysf(boolean jysf) {
        this.jysf = jysf;
    }

    public boolean isBtOn() {
        return btOn;
    }

    public void setBtOn(boolean btOn) {
        this.btOn = btOn;
    }

    public boolean isSsOn() {
        return ssOn;
    }

    public void setSsOn(boolean ssOn) {
        this.ssOn = ssOn;
    }

    public boolean getSelected() {
        // A null flag, as in a new bean, reads as false instead of failing on unboxing.
        return isSelected == null ? false : isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    // 保存数据到缓存
    public void writeCache(Context context) {
        // apply updates the in-memory preferences at once and writes to disk later, so readCache
        // sees the new values right away. A null getter result passed to putString removes that
        // key, and readCache then reads "" for it.
        context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
                .edit()
                .putString("devId", getThId())
                .putString("devImei", getCurrNo())
                .putString("devVoltage", getVoltage())
                .putString("type", getType())
                .apply();
    }

    // 从缓存获取 devId、devImei、devVoltage、type
    public static DeviceBean readCache(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);

        // An empty or missing devId means nothing usable was cached. This is the case after
        // clear(), or after caching a bean whose thId was left at "".
        if (sp.getString("devId", "").equals("")) {
            return null;
        }

        // Only these four fields are restored. All others keep their defaults, such as location
        // "", lon and lat null, and accOn false.
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setThId(sp.getString("devId", ""));
        deviceBean.setCurrNo(sp.getString("devImei", ""));
        deviceBean.setVoltage(sp.getString("devVoltage", ""));
        deviceBean.setType(sp.getString("type", ""));

        return deviceBean;
    }

    /**
     * Removes every key in device_info, not just the four that writeCache writes, and sets
     * App.curDevice to null whichever bean this is called on.
     */
    public void clear(Context context) {
        context.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().clear().apply();
        App.curDevice = null;
    }
}
