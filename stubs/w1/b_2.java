// Stand-in for Firebase transport: PersistedEvent (row id, transport context, event).
package w1;

import com.google.android.datatransport.runtime.EventInternal;

public final class b_2 {
    // row id
    public final long a;
    // transport context
    public final p1.i_2 b;
    // the event
    public final EventInternal c;

    public b_2(long id, p1.i_2 context, EventInternal event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
