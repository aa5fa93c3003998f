/*
 * Stand-in for LitePal (library not served here): a small replacement written from the app's calls.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Entry point of the small ORM in {@link org.litepal.crud.DataSupport}: the application calls
 * {@link #initialize(Context)} when it starts; the models' tables live in one SQLite database, created as
 * each model is first used.
 */
public class LitePal {
    static final String DATABASE_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database of the models; {@link #initialize(Context)} must have been called. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return helper.getWritableDatabase();
    }
}
