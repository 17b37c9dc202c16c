/*
 * Defines callbacks for creating and upgrading an SQLite database, and reports its schema version.
 */
package com.velterex.mylibrary.db;

import android.database.sqlite.SQLiteDatabase;

public interface InnerDB {
    void onDBCreate(SQLiteDatabase db);
    void onDBUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    int getDataBaseVersion();
}
