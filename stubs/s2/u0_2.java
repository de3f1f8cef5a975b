// Stand-in for Firebase Analytics (measurement): the measurement instance with its clock and log.
package s2;

import java.time.Clock;

public final class u0_2 {
    // clock
    public final Clock E = Clock.systemUTC();
    // log
    public final MeasurementLog z = new MeasurementLog();

    // checks that a measurement component was created
    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
