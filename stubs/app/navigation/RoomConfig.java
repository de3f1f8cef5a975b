/*
 * Stand-in for Room's SupportSQLiteOpenHelper.Configuration with the factory's flags: what
 * ComponentFactory kind 0 builds a database open helper from.
 */
package app.navigation;

import android.content.Context;

public final class RoomConfig {
    public Context context;
    public String name;
    // the schema version the helper opens the database at
    public int openConfig;
    // allowDataLossOnRecovery
    public boolean flag;
    public boolean useNoBackupDir;
    public boolean writeAheadLogging;
}
