/*
 * Stand-in for Room's FrameworkSQLiteOpenHelper.OpenHelper: an SQLiteOpenHelper of the given name
 * and version that hands the database it opens to its DatabaseCallback.
 */
package app.navigation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final DatabaseCallback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, DatabaseCallback callback, int version,
            boolean allowDataLossOnRecovery) {
        super(context, name, null, version);
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.database = db;
    }
}
