// Stand-in for Firebase transport: SQLiteEventStore over a given database. It makes a small schema
// (transport_contexts, events, event_metadata, log_event_dropped) if missing, loads events of a
// transport context and counts dropped events.
package w1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.datatransport.runtime.EventInternal;

public final class i_2 {
    private final SQLiteDatabase database;
    // config
    public final Config u;

    public i_2(SQLiteDatabase database, int loadBatchSize) {
        this.database = database;
        this.u = new Config(loadBatchSize);
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    // getDb()
    public SQLiteDatabase a() {
        return database;
    }

    // toIdList(ids): "(1,2,3)"
    public static String m(Iterable<?> ids) {
        StringBuilder text = new StringBuilder("(");
        for (Object id : ids) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(((Number) id).longValue());
        }
        return text.append(')').toString();
    }

    // loadEvents(db, context, max): at most max events of the context, without metadata
    public List<b_2> e(SQLiteDatabase db, p1.i_2 context, int max) {
        ArrayList<b_2> events = new ArrayList<>();
        String where = "backend_name = ? AND priority = ? AND " + (context.b == null ? "extras IS NULL" : "extras = ?");
        String priority = Integer.toString(app.priority.PriorityMapping.toValue(context.c));
        String[] args = context.b == null ? new String[]{context.a, priority}
                : new String[]{context.a, priority, Base64.encodeToString(context.b, Base64.DEFAULT)};
        Long contextId = null;
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null)) {
            if (cursor.moveToNext()) {
                contextId = cursor.getLong(0);
            }
        }
        if (contextId == null) {
            return events;
        }
        try (Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, Integer.toString(max))) {
            while (cursor.moveToNext()) {
                Integer code = cursor.isNull(5) ? null : cursor.getInt(5);
                events.add(new b_2(cursor.getLong(0), context, new EventInternal(cursor.getString(1),
                        cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), code, new HashMap<>())));
            }
        }
        return events;
    }

    // recordLogEventDropped(count, reason, logSource): adds count to the source's dropped events
    public void g(long count, s1.c_2 reason, String logSource) {
        // The existence check and the following update or insert run outside any transaction here,
        // whereas SQLiteEventStore runs both inside one.
        String[] args = {logSource, Integer.toString(reason.number)};
        boolean known;
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            known = cursor.getCount() > 0;
        }
        if (known) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** EventStoreConfig. */
    public static final class Config {
        // loadBatchSize: most events loaded at once
        public final int b;

        /**
         * This holds only the load batch size, whereas EventStoreConfig also carries the storage
         * size, critical section timeout and event clean-up age limits.
         */
        Config(int loadBatchSize) {
            this.b = loadBatchSize;
        }
    }
}
