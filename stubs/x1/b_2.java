// Stand-in for Firebase transport: SynchronizationGuard.CriticalSection.
package x1;

public interface b_2 {
    // execute()
    Object d();
}
