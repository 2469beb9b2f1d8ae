/*
 * Holds the signed-in account's id, token, phone, password and alarm-time selection, built either
 * from a server JSON object or from the "user_info" SharedPreferences file. writeCache stores all
 * five fields there, and readCache rebuilds a User only when a nonzero accId was stored. clear
 * empties the same file and also sets App.user to null, dropping the stored and in-memory copies
 * together.
 */
package com.example.shanfeng.beans;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.shanfeng.App;

import org.json.JSONObject;

public class User {

    private int id;
    private String token;
    private String phone;
    private String password;
    private String phoneAlarmTimeSel;

    /**
     * Reads only accId, account and token, so password and alarm time stay null until set; a
     * missing accId becomes 0, which readCache later treats as no cached user.
     */
    public User(JSONObject jsonUser) {
        if (jsonUser == null) {
            throw new RuntimeException("user object is null");
        }
        setId(jsonUser.optInt("accId", 0));
        setPhone(jsonUser.optString("account", "0"));
        setToken(jsonUser.optString("token", ""));
    }

    /**
     * Used by readCache, which fills every field through the setters.
     */
    private User() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneAlarmTimeSel(String time) {
        this.phoneAlarmTimeSel = time;
    }

    public String getPhoneAlarmTimeSel() {
        return this.phoneAlarmTimeSel;
    }

    public void writeCache(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        // apply() commits to memory at once and writes to disk in the background, so a readCache
        // right after sees the new values.
        sp.edit()
                .putString("phone", getPhone())
                .putString("token", getToken())
                .putInt("accId", getId())
                .putString("password", getPassword())
                .putString("phoneAlarmTimeSel",getPhoneAlarmTimeSel())
                .apply();
    }

    public static User readCache(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        int accId = sp.getInt("accId", 0);
        // A stored accId of 0 (file cleared, never written, or a JSON without accId) means no
        // cached account, so the caller gets null rather than an empty User.
        if (accId == 0) return null;
        User user = new User();
        user.setId(sp.getInt("accId", 0));
        user.setToken(sp.getString("token", ""));
        user.setPhone(sp.getString("phone", "0"));
        user.setPassword(sp.getString("password", "0"));
        // Falls back to "1" when no alarm-time selection was ever stored.
        user.setPhoneAlarmTimeSel(sp.getString("phoneAlarmTimeSel","1"));
        return user;
    }

    public void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        sp.edit()
                .clear()
                .apply();
        App.user = null;
    }
}
