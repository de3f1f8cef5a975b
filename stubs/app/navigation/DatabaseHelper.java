/*
 * Stand-in for Room's FrameworkSQLiteOpenHelper.OpenHelper: an SQLiteOpenHelper of the given name
 * and version.
 */
package app.navigation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The callback and the recovery flag are ignored here; Room's helper passes creation and
     * upgrades to its callback.
     */
    public DatabaseHelper(Context context, String name, DatabaseCallback callback, int version,
            boolean allowDataLossOnRecovery) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
