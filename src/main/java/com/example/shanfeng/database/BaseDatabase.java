/*
 * Room database holding the Base table, exposed as one process-wide instance that getInstance
 * creates lazily while holding the class lock.
 */
package com.example.shanfeng.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = Base.class, version = 1, exportSchema = false)
public abstract class BaseDatabase extends RoomDatabase {

    private static BaseDatabase INSTANCE;

    private static final Object sLock = new Object();

    public abstract BaseDao getBaseDao();

    public static synchronized BaseDatabase getInstance(Context context) {
        if(INSTANCE == null) {
            // Uses the application context so the instance holds no Activity. It permits queries
            // on the main thread, and destructive fallback drops all rows on a version change
            // without a migration.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), BaseDatabase.class, "device")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }


}
