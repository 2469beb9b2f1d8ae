/*
 * Describes one device row for Room. The constructor fills every device column and the getters
 * read them back. Only the key has a setter, which Room uses to put the stored id onto objects it
 * reads. Every device field is nullable.
 */
package com.example.shanfeng.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Local copy of one bound device, a row of table Base.
 */
@Entity(tableName = "Base")
public class Base {

    /**
     * Left at 0 by the constructor. With autoGenerate, Room treats 0 as unset on insert, and
     * SQLite assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "device_id")
    private String thId;

    @ColumnInfo(name = "device_imei")
    private String imei;

    @ColumnInfo(name = "device_type")
    private String type;

    /**
     * Boxed so that null can be stored; Room maps it to an INTEGER column holding 1, 0 or NULL.
     */
    @ColumnInfo(name = "device_online")
    private Boolean online;

    @ColumnInfo(name = "device_name")
    private String name;

    @ColumnInfo(name = "device_voltage")
    private String voltage;

    public Base(String thId, String imei, String type, Boolean online, String name, String voltage) {
        this.thId = thId;
        this.imei = imei;
        this.type = type;
        this.online = online;
        this.name = name;
        this.voltage = voltage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThId() {
        return thId;
    }

    public String getImei() {
        return imei;
    }

    public String getType() {
        return type;
    }

    public Boolean getOnline() {
        return online;
    }

    public String getName() {
        return name;
    }

    public String getVoltage() {
        return voltage;
    }
}
