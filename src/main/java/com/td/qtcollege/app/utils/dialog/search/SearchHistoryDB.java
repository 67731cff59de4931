/*
 * Stores search keywords in an SQLite table whose auto-increment id records insertion order.
 * Inserting does not check for duplicates; hasData lets a caller test first. Each query passes the
 * keyword as a bound argument, and each cursor is closed in a finally block.
 */
package com.td.qtcollege.app.utils.dialog.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The search keywords typed so far, newest first.
 */
public class SearchHistoryDB extends SQLiteOpenHelper {
    private static final String TABLE = "history";

    public SearchHistoryDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A schema version change drops the table, so every stored keyword is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertHistory(String keyword) {
        getWritableDatabase().execSQL("INSERT INTO " + TABLE + " (keyword) VALUES (?)", new Object[]{keyword});
    }

    public boolean hasData(String keyword) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + TABLE + " WHERE keyword = ?", new String[]{keyword});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public ArrayList<String> queryAllHistory() {
        ArrayList<String> list = new ArrayList<>();
        // Results come newest first because ids only grow. For example, inserting a, b, a gives
        // ids 1, 2, 3, and this returns a, b, a.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT keyword FROM " + TABLE + " ORDER BY id DESC", null);
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteHistory(String keyword) {
        // Removes every row with this keyword, so in that example both a rows go.
        getWritableDatabase().execSQL("DELETE FROM " + TABLE + " WHERE keyword = ?", new Object[]{keyword});
    }

    public void deleteAllHistory() {
        getWritableDatabase().execSQL("DELETE FROM " + TABLE);
    }
}
