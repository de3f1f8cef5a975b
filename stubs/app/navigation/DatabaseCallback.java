/*
 * Stand-in for Room's FrameworkSQLiteOpenHelper.DBRefHolder, as handed to DatabaseHelper.
 */
package app.navigation;

public final class DatabaseCallback {
}
