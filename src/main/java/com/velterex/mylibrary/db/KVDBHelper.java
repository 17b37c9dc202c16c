package com.velterex.mylibrary.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velterex.mylibrary.base.BaseApplication;

/**
 * A persistent string key/value store in one SQLite table. The database is opened on first use
 * with BaseApplication's context, so an instance may be made before the Application has started.
 * Storing null makes later reads return their default.
 */
public class KVDBHelper implements InnerDB {
    private static final String DB_NAME = "kv.db";
    private SQLiteOpenHelper openHelper;

    private synchronized SQLiteDatabase getDatabase() {
        if (openHelper == null) {
            openHelper = new SQLiteOpenHelper(BaseApplication.instance, DB_NAME, null, getDataBaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    onDBCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onDBUpgrade(db, oldVersion, newVersion);
                }
            };
        }
        return openHelper.getWritableDatabase();
    }

    @Override
    public void onDBCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS kv (k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public void onDBUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public int getDataBaseVersion() {
        return 1;
    }

    public void putString(String key, String value) {
        getDatabase().execSQL("INSERT OR REPLACE INTO kv (k, v) VALUES (?, ?)", new Object[]{key, value});
    }

    public String getString(String key, String def) {
        try (Cursor cursor = getDatabase().rawQuery("SELECT v FROM kv WHERE k = ?", new String[]{key})) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return def;
    }
}
