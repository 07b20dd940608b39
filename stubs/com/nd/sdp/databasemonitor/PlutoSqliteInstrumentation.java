package com.nd.sdp.databasemonitor;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the database monitor's instrumentation: runs the SQL on the database, unmonitored. */
public final class PlutoSqliteInstrumentation {
    private PlutoSqliteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
