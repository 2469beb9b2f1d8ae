/*
 * Room data-access methods for the BASE table: batch writes of Base rows, deletes and renames
 * keyed by device id, an observable listing ordered by id, and an IMEI lookup.
 */
package com.example.shanfeng.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BaseDao {
    @Insert
    void insertBases(Base... bases);

    @Delete
    void deleteBases(Base... bases);

    @Update
    void updateBases(Base... bases);

    @Query("DELETE FROM BASE")
    void deleteAllBases();

    /**
     * Matches device_id, not the id key, so every row with that device id goes.
     */
    @Query("DELETE FROM BASE WHERE device_id == :devId")
    void deleteDevice(String devId);

    @Query("UPDATE BASE SET device_name = :devName WHERE device_id == :devId")
    void setName(String devName,String devId);

    @Query("SELECT * FROM BASE ORDER BY ID")
    LiveData<List<Base>> getAllBases();

    @Query("SELECT device_imei FROM BASE WHERE device_id == :devId")
    String getImei(String devId);

}
