// Stand-in for Firebase Analytics (measurement): its log, one writer per level.
package s2;

import android.util.Log;

public final class MeasurementLog {
    // warning level
    public final Level w = new Level(Log.WARN);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        // writes message with the value it is about
        public void f(Object value, Object message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
