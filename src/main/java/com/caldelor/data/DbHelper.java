/*
 * Opens the app's SQLite database at version 1, whose only table stores dialed entries with a
 * time, name and phone.
 */
package com.caldelor.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldelor.common.util.LogUtils;

public class DbHelper extends SQLiteOpenHelper {

    private static String dbName = "caldelor.db";
    private static int dbVersion = 1;

    public static final String T_DIALED = "t_dialed";

    public DbHelper(Context context) {
        super(context, dbName, null, dbVersion);
        LogUtils.i("weiyk", "DbHelper-->" + dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table name is written literally here, so it must stay equal to T_DIALED.
        db.execSQL(" CREATE TABLE if not exists t_dialed ([id] INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,   [time] INTEGER,   [name] TEXT,   [phone] TEXT) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.i("weiyk", "onUpgrade-->" + oldVersion + " " + newVersion);
        // Upgrade only reruns onCreate, whose IF NOT EXISTS leaves an existing t_dialed table and
        // its rows as they are.
        onCreate(db);
    }
}
