// Stand-in for Firebase Analytics (measurement): the measurement service with its instance and worker.
package s2;

public final class F1_2 {
    // the measurement instance, null before it is created
    public u0_2 C;
    private final MeasurementWorker worker = new MeasurementWorker();

    // the worker
    public MeasurementWorker l() {
        return worker;
    }
}
