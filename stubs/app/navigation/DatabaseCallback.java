/*
 * Stand-in for Room's FrameworkSQLiteOpenHelper.DBRefHolder: keeps the database its helper opened.
 */
package app.navigation;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback {
    public SQLiteDatabase database;
}
