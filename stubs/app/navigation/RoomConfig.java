/*
 * Stand-in for Room's SupportSQLiteOpenHelper.Configuration with the factory's flags: what
 * ComponentFactory kind 0 builds a database open helper from.
 */
package app.navigation;

import android.content.Context;

public final class RoomConfig {
    public final Context context;
    public final String name;
    // the schema version the helper opens the database at
    public final int openConfig;
    // allowDataLossOnRecovery
    public final boolean flag;
    public final boolean useNoBackupDir;
    public final boolean writeAheadLogging;

    public RoomConfig(Context context, String name, int openConfig, boolean flag, boolean useNoBackupDir,
            boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.openConfig = openConfig;
        this.flag = flag;
        this.useNoBackupDir = useNoBackupDir;
        this.writeAheadLogging = writeAheadLogging;
    }
}
